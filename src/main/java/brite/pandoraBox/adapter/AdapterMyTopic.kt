/*
 * Lists the user's topics with their image, title and a status badge, and passes a topic's id to
 * clickItem when a posted topic is tapped. Status 1 means posted; any other status shows the
 * waiting-for-approval badge with other colors and ignores taps. The list is filled with initData
 * or addData and trimmed with hiddenItemWithId, and each change redraws all rows.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.data.response.ResponseMyTopic
import brite.pandoraBox.databinding.ItemMyTopicBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

class AdapterMyTopic(val context: Context, val clickItem: (Int) -> Unit) :
    RecyclerView.Adapter<AdapterMyTopic.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemMyTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binData(entity: ResponseMyTopic.MyTopic?) {
            entity?.let { item ->
                binding.imgTopic.loadImageUrl(item.image, 4)
                binding.tvTitleTopic.text = item.title
                // Both branches set the badge text, badge background and both text colors, so a
                // row never keeps the look of the other status.
                if (item.status == 1) {
                    binding.tvStatus.text = context.resources.getString(R.string.str_status_posted)
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_tv_status_my_topic_posted)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.colorPurpleMain))
                    binding.tvTitleTopic.setTextColor(ContextCompat.getColor(context,R.color.colorTextBlue))
                } else {
                    binding.tvStatus.text = context.getString(R.string.str_wait_approve)
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_tv_status_my_topic)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.colorTextColorMatteGray))
                    binding.tvTitleTopic.setTextColor(ContextCompat.getColor(context,R.color.colorTextColorGray))
                }
                binding.itemRoot.setSingleClick {
                    // The status is checked at tap time against the bound item, so tapping a topic
                    // whose status is not 1 does nothing.
                    if (item.status == 1) clickItem.invoke(item.id)
                }
            }
        }
    }

    private var _scaleValue: Float = 0f
    /**
     * Screen width divided by 390, cached in _scaleValue; for example, a 1440-pixel width gives
     * about 3.692, and getSizeWithScale(10.0) then returns 36.
     */
    private val scaleValue: Float
        get() {
            if (_scaleValue == 0f) {
                val deviceWidth = context.resources.displayMetrics.widthPixels * 1.0f
                _scaleValue = deviceWidth / 390f
            }
            return _scaleValue
        }

    private val arrayListData = ArrayList<ResponseMyTopic.MyTopic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    private fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemMyTopicBinding =
            ItemMyTopicBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
        // Bound holders are never recycled, so each row's holder stays tied to one topic.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun getSizeWithScale(sizeDesign: Double): Int {
        return (sizeDesign * scaleValue).toInt()
    }

    fun initData(list: ArrayList<ResponseMyTopic.MyTopic>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(listData: ArrayList<ResponseMyTopic.MyTopic>) {
        arrayListData.addAll(listData)
        notifyDataSetChanged()
    }

    fun hiddenItemWithId(id: Int) {
        // singleOrNull finds the topic only when exactly one item matches; with no match or with
        // duplicate ids, nothing is removed and no redraw happens.
        val topicWithId = arrayListData.singleOrNull { it.id == id }
        topicWithId?.let { myTopic ->
            arrayListData.remove(myTopic)
            notifyDataSetChanged()
        }
    }
}
