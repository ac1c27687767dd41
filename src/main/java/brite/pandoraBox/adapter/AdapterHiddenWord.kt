/*
 * Shows a list of hidden words, each row with its text and a toggle between a delete icon and a
 * select button that marks the word for removal. The mark is kept in each word's isDelete flag:
 * binding reads it to choose the layout, and the clicks set it and call clickRemoveItem with 1
 * when marked or -1 when unmarked, plus the word id. The host loads rows with initData or addData,
 * removes chosen ids with removeItem and clears every mark with resetLayout. Margins are design
 * sizes from a 390-wide layout scaled to the screen width.
 */
package brite.pandoraBox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.response.ResponseAddHiddenWord.HiddenWord
import brite.pandoraBox.databinding.ItemLayoutHideWordBinding
import brite.pandoraBox.utils.setSingleClick

class AdapterHiddenWord (
    val context: Context,
    val clickRemoveItem: (type: Int, id: Int) -> Unit
) : RecyclerView.Adapter<AdapterHiddenWord.ViewHolder>() {

    /**
     * Backing list of words; each change is followed by a notify call so the rows match it.
     */
    private var arrayListData = ArrayList<HiddenWord>()
    /**
     * Lazily computed scale factor, which stays 0 until getScaleValue first runs.
     */
    private var scaleValue = 0f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        from(parent)

    private fun from(parent: ViewGroup): ViewHolder {
        val binding =
            ItemLayoutHideWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while this flag is set.
        holder.setIsRecyclable(false)
    }
    override fun getItemCount() = arrayListData.size

    inner class ViewHolder(private val binding: ItemLayoutHideWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binData(entity: HiddenWord?) {
            binding.apply {
                entity?.apply {
                    // A new LayoutParams is built on each bind, and the two click listeners
                    // capture and mutate this same instance.
                    val lnParam = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lnParam.weight = 1F
                    lnParam.setMargins(0,0, 0, getSizeWithScale(10.0))
                    lnContent.layoutParams = lnParam
                    tvContentWord.text = content
                    if (!isDelete) {
                        imgDeleteComment.visibility = View.VISIBLE
                        btnSelectDelete.visibility = View.GONE
                        lnParam.setMargins(0,0, 0, getSizeWithScale(10.0))
                        lnContent.layoutParams = lnParam
                    } else {
                        imgDeleteComment.visibility = View.GONE
                        btnSelectDelete.visibility = View.VISIBLE
                        // Marked rows shift left by 20 design units and get a 20-unit bottom
                        // margin instead of 10; on a 1080 px screen both become 55 px in size,
                        // since 20 × 2.769 = 55.38 is truncated.
                        lnParam.setMargins(getSizeWithScale(-20.0),0, 0, getSizeWithScale(20.0))
                        lnContent.layoutParams = lnParam
                    }
                    imgDeleteComment.setSingleClick {
                        isDelete = true
                        imgDeleteComment.visibility = View.GONE
                        btnSelectDelete.visibility = View.VISIBLE
                        lnParam.weight = 1F
                        lnParam.setMargins(getSizeWithScale(-20.0),0, 0, getSizeWithScale(20.0))
                        lnContent.layoutParams = lnParam
                        // Reports this word id as marked.
                        clickRemoveItem.invoke(1, id)
                    }
                    btnSelectDelete.setSingleClick {
                        isDelete = false
                        imgDeleteComment.visibility = View.VISIBLE
                        btnSelectDelete.visibility = View.GONE
                        lnParam.weight = 1F
                        lnParam.setMargins(0,0, 0, getSizeWithScale(10.0))
                        lnContent.layoutParams = lnParam
                        // Reports this word id as unmarked.
                        clickRemoveItem.invoke(-1, id)
                    }
                }
            }
        }
    }

    // Ratio of the screen width to the 390-wide design width
    private fun getScaleValue(): Float {
        // For example, a 1170 px width gives 1170 / 390 = 3.0 exactly.
        if (scaleValue == 0f) scaleValue = context.resources.displayMetrics.widthPixels * 1.0f / 390
        return scaleValue
    }
    /**
     * The result is truncated toward zero by toInt.
     */
    fun getSizeWithScale(sizeDesign: Double): Int = (sizeDesign * getScaleValue()).toInt()
    fun initData(list: ArrayList<HiddenWord>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }
    fun addData(listData: ArrayList<HiddenWord>) {
        // A single new word is appended and announced with notifyItemInserted at the old size; for
        // example, with 5 rows it is inserted at index 5. Any other count, including 0, triggers a
        // full refresh.
        if (listData.size == 1) {
            val index = arrayListData.size
            arrayListData.add(index, listData[0])
            notifyItemInserted(index)
        } else {
            arrayListData.addAll(listData)
            notifyDataSetChanged()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(listIdSelected: ArrayList<Int>) {
        val listCopy = arrayListOf<HiddenWord>()
        listCopy.addAll(arrayListData)
        listCopy.forEach {
            if (listIdSelected.contains(it.id)) {
                arrayListData.remove(it)
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Clears every mark and rebinds all rows, so each one returns to the unmarked layout.
     */
    fun resetLayout() {
        arrayListData.forEach { word ->
            if (word.isDelete) {
                word.isDelete = false
            }
        }
        notifyDataSetChanged()
    }
}
