/*
 * Shows a list of image URL strings in a RecyclerView, one image per row, and passes the tapped
 * row's URL to clickItem. Callers fill the list with initData, which replaces it, or addData,
 * which appends to it, and both redraw every row. getSizeWithScale turns a design size into pixels
 * using the screen width, which is computed once and cached.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.databinding.ItemLayoutImageBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

class AdapterImages(private val context: Context, val clickItem: (String) -> Unit) :
    RecyclerView.Adapter<AdapterImages.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemLayoutImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null entry leaves the row's image and click handler as they were.
         */
        fun binData(entity: String?) {
            entity?.let { item ->
                binding.image.loadImageUrl(item, 10)
                binding.image.setSingleClick {
                    clickItem(item)
                }
            }
        }
    }

    private val arrayListData = ArrayList<String>()

    private var _scaleValue: Float = 0f
    /**
     * Screen width divided by 390, cached after the first read, with 0 meaning not yet computed;
     * on a 1080-pixel-wide screen this is about 2.769.
     */
    private val scaleValue: Float
        get() {
            if (_scaleValue == 0f) {
                val deviceWidth = context.resources.displayMetrics.widthPixels * 1.0f
                _scaleValue = deviceWidth / 390f
            }
            return _scaleValue
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    private fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemLayoutImageBinding =
            ItemLayoutImageBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    /**
     * The result is truncated toward zero, so 100.0 on a 1080-pixel-wide screen gives 276.
     */
    fun getSizeWithScale(sizeDesign: Double): Int {
        return (sizeDesign * scaleValue).toInt()
    }

    fun initData(list: ArrayList<String>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(listData: ArrayList<String>) {
        arrayListData.addAll(listData)
        notifyDataSetChanged()
    }
}
