/*
 * Lists favourite topics and hands row actions back to the caller. Unbookmark and hide taps report
 * the topic id and row position, and a tap on the row marks it read and passes the topic on. The
 * caller then edits the list through removeItem, hiddenItem or hiddenItemWithId. Each hide first
 * snapshots the whole list so that recoveryItem can restore it. Every change redraws all rows,
 * which also rebinds the positions captured in the click handlers.
 */
package brite.pandoraBox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.data.response.ResponseListTopicFavourite
import brite.pandoraBox.databinding.ItemLayoutFavouriteBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus

class AdapterFavourite(
    private val context: Context,
    private val unBookmarkCallback: (id: Int, position: Int) -> Unit,
    private val clickItem: ((entity: ResponseListTopicFavourite.TopicFavourite) -> Unit),
    private val callbackHiddenTopic: ((id: Int, position: Int) -> Unit)
) : RecyclerView.Adapter<AdapterFavourite.ViewHolder>() {

    /**
     * Snapshot taken just before the latest hide; each hide overwrites it, so only the last hide
     * can be undone, and removeItem, initData and addData leave it unchanged.
     */
    private val arrayListDataRecovery: ArrayList<ResponseListTopicFavourite.TopicFavourite> = arrayListOf()

    private val arrayListData: ArrayList<ResponseListTopicFavourite.TopicFavourite> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    inner class ViewHolder(private val binding: ItemLayoutFavouriteBinding) :

        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the adapter position at bind time; it stays current because every list
         * change calls notifyDataSetChanged, which rebinds all rows.
         */
        fun binData(entity: ResponseListTopicFavourite.TopicFavourite?, position: Int) {
            if (entity != null) {

                loadImageUrl(binding.imgTopic, entity.image, 10)

                binding.tvTitleTopic.text = entity.title

                setSingleClick(binding.lnFav) {
                    unBookmarkCallback.invoke(
                        entity.id, position
                    )
                }

                setSingleClick(binding.itemRoot) {
                    // Marks the entity read in place and greys the title at once, so later binds
                    // of this row also show it grey.
                    entity.read = 1

                    binding.tvTitleTopic.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextTitleTopic))
                    clickItem.invoke(entity)
                }

                setSingleClick(binding.imgHideTopic) {
                    callbackHiddenTopic.invoke(
                        entity.id, position
                    )
                }

                // Only read 0 counts as unread and is shown blue; any other value is grey.
                if (entity.read == 0) {
                    binding.tvTitleTopic.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlue))
                } else {
                    binding.tvTitleTopic.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGrayTextTitleTopic
                        )
                    )
                }
            }
        }
    }

    private fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLayoutFavouriteBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position], position)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(positionUnBookmark: Int) {
        try {
            // The event carries the topic id and is posted before removal; an out-of-range
            // position throws on this read, so nothing is posted and the error is only printed.
            EventBus.getDefault().post(MessageEvent(MessageEvent.REMOVE_ITEM_FAVOURITE, arrayListData[positionUnBookmark].id))
            arrayListData.removeAt(positionUnBookmark)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var scaleValue = 0f
    private fun getScaleValue(): Float {
        // Computed on first use and then cached; 0f marks the value as not yet computed.
        if (scaleValue == 0f) {
            scaleValue = (context.resources.displayMetrics.widthPixels * 1.0f / 390)
        }
        return scaleValue
    }

    fun getSizeWithScale(sizeDesign: Double): Int {
        // Scales by screen width divided by 390 and truncates: on a 1080 px wide screen the factor
        // is about 2.769, so 20.0 becomes 55.
        return (sizeDesign * getScaleValue()).toInt()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(list: ArrayList<ResponseListTopicFavourite.TopicFavourite>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(listData: ArrayList<ResponseListTopicFavourite.TopicFavourite>) {
        // Appends to the current list rather than replacing it, then redraws every row.
        arrayListData.addAll(listData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hiddenItem(positionCallback: Int) {
        arrayListDataRecovery.clear()
        arrayListDataRecovery.addAll(arrayListData)
        // A position past the end removes nothing, but the snapshot above is still replaced.
        if (arrayListData.size > positionCallback) {
            arrayListData.removeAt(positionCallback)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun recoveryItem() {
        arrayListData.clear()
        arrayListData.addAll(arrayListDataRecovery)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hiddenItemWithId(id: Int) {
        arrayListDataRecovery.clear()
        arrayListDataRecovery.addAll(arrayListData)
        // singleOrNull yields null when no topic or more than one topic has this id; then nothing
        // is removed and nothing is redrawn, though the snapshot is still taken.
        val favouriteItem = arrayListData.singleOrNull { it.id == id }
        favouriteItem?.let {
            arrayListData.remove(it)
            notifyDataSetChanged()
        }
    }
}
