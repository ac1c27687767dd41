/*
 * Shows a list of notifications, each with an image, a title that is bold while unread, and a tap
 * handler that receives the notification. initData replaces the list and addData appends to it,
 * and both redraw everything; readItem marks one entry read and redraws only its row.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.response.ResponseNotifications
import brite.pandoraBox.databinding.ItemLayoutNotificationBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

class AdapterNotification(
    private val context: Context,
    private val clickItem: (ResponseNotifications.Notification) -> Unit
) : RecyclerView.Adapter<AdapterNotification.ViewHolder>() {
    /**
     * Width ratio cached after first use; 0 means it is not yet computed.
     */
    private var scaleValue: Float = 0f
    /**
     * initData and addData copy entries into this list rather than keeping the caller's list.
     */
    private var arrayListData = arrayListOf<ResponseNotifications.Notification>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    inner class ViewHolder(private val binding: ItemLayoutNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binData(entity: ResponseNotifications.Notification?) {
            binding.apply {
                entity?.let {
                    imgTopic.loadImageUrl(it.image, 10)
                    tvTitle.text = it.title
                    // Only read == 0 counts as unread; setting the style in both branches stops a
                    // recycled view keeping another row's bold title.
                    if (it.read == 0) {
                        tvTitle.setTypeface(null, Typeface.BOLD)
                    } else {
                        tvTitle.setTypeface(null, Typeface.NORMAL)
                    }
                    itemRoot.setSingleClick {
                        clickItem.invoke(entity)
                    }

                }
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
    }

    private fun from(parent: ViewGroup): ViewHolder =
        ViewHolder(
            ItemLayoutNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    private fun getScaleValue(): Float {
        // Computed once: a 720-pixel-wide screen gives 720 / 390 ≈ 1.846.
        if (scaleValue == 0f) scaleValue = context.resources.displayMetrics.widthPixels * 1.0f / 390
        return scaleValue
    }

    // Hàm này sẽ trả về kích thước theo % của màn hình.
    fun getSizeWithScale(sizeDesign: Double) :Int{
        // With that ratio, a design size of 20.0 gives 36.9, truncated to 36.
        return (sizeDesign * getScaleValue()).toInt()
    }

    fun initData(list: ArrayList<ResponseNotifications.Notification>){
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }
    fun addData(listData: ArrayList<ResponseNotifications.Notification>){
        // New entries go after the existing ones, and the whole list is redrawn rather than just
        // the inserted range.
        arrayListData.addAll(listData)
        notifyDataSetChanged()
    }
    fun readItem(notification: ResponseNotifications.Notification) {
        arrayListData.forEachIndexed { index, entity ->
            if (entity.id == notification.id) {
                entity.read = 1
                notifyItemChanged(index)
                return
            }
        }
    }
}
