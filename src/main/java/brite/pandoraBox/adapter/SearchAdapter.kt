/*
 * Shows search results as RecyclerView rows, keeping its own list that updateData replaces
 * wholesale. Row taps pass the item id and the position captured at bind time to callbacks set by
 * the owner. hiddenItem, recoveryItem and updateFavorite each work from such a position.
 * hiddenItem remembers only the last removed entry, so recoveryItem can restore at most one row,
 * at its old index. updateFavorite flips the bookmark flag and posts an EventBus message so
 * favourite lists refresh.
 */
package brite.pandoraBox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.data.response.ResponseSearch
import brite.pandoraBox.databinding.ItemLayoutRankingBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private val listData: MutableList<ResponseSearch.Search> = mutableListOf()
    /**
     * Holds only the most recently hidden item with its index; a second hiddenItem call overwrites
     * it, so only that one can be recovered.
     */
    private var itemLastRemove: Pair<Int, ResponseSearch.Search>? = null
    var clickTopic: ((ResponseSearch.Search) -> Unit)? = null
    var callbackHideTopic: ((Long, Int) -> Unit)? = null
    var callbackFavourite: ((Long, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemLayoutRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    fun updateData(list: List<ResponseSearch.Search>) {
        // The swap runs in a coroutine dispatched to the main thread, so it may take effect after
        // this call returns; the given list is copied into listData.
        CoroutineScope(Dispatchers.Main).launch {
            listData.clear()
            listData.addAll(list)
            withContext(Dispatchers.Main) {
                notifyDataSetChanged()
            }
        }
    }

    fun hiddenItem(positionCallback: Int) {
        // positionCallback must be a valid index into listData, or the lookup and removeAt throw.
        itemLastRemove = Pair(positionCallback, listData[positionCallback])
        listData.removeAt(positionCallback)
        notifyItemRemoved(positionCallback)
        // Rebinds every remaining row because bind captures position in its click lambdas; without
        // this, rows after the removed one would report stale positions.
        notifyItemRangeChanged(0, listData.size, false)
    }

    fun recoveryItem() {
        if (itemLastRemove != null) {
            // Puts the item back at its saved index, then clears the slot so a second call does
            // nothing.
            listData.add(itemLastRemove!!.first, itemLastRemove!!.second)
            notifyItemInserted(itemLastRemove!!.first)
            itemLastRemove = null
            notifyItemRangeChanged(0, listData.size, false)
        }
    }

    fun updateFavorite(position: Int) {
        // Any value other than 0 becomes 0 and 0 becomes 1, so 1 turns to 0 and 0 turns to 1.
        listData[position] = listData[position].copy(bookmarked = if (listData[position].bookmarked == 0) 1 else 0)
        notifyItemChanged(position)
        //cập nhật
        EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_LIST_FAVOURITE))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class SearchViewHolder(private val binding: ItemLayoutRankingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data: ResponseSearch.Search = listData[position]
            binding.run {
                this.imgHideTopic.setSingleClick {
                    // Passes the position captured at bind time, which stays correct only while
                    // rows are rebound after each insert or removal.
                    callbackHideTopic?.invoke(data.id, position)
                }
                this.imgFavourite.setSingleClick {
                    callbackFavourite?.invoke(data.id, position)
                }
                if (data.bookmarked == 1) {
                    imgFavourite.setImageResource(R.drawable.favorite_on)
                } else {
                    imgFavourite.setImageResource(R.drawable.favorite)
                }
                imgTopic.loadImageUrl(data.image, 16)
                itemRoot.setSingleClick {
                    // Mutates the shared item so a later rebind keeps the gray read colour.
                    data.read = 1
                    tvTitleTopic.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGrayTextTitleTopic))
                    clickTopic?.invoke(data)
                }
                tvTitleTopic.text = data.title
                // Unread (0) shows blue; any other value shows gray.
                if (data.read == 0) {
                    tvTitleTopic.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextBlue))
                } else{
                    tvTitleTopic.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGrayTextTitleTopic))
                }
                tvNumberComments.text = itemView.context.resources.getString(R.string.str_number_comment, data.comments)
                tvTimeComment.text = data.last_active
            }
        }
    }
}
