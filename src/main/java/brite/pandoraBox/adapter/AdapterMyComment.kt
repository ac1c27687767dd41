/*
 * Lists the user's own comments, each row showing its topic's thumbnail and title, an optional
 * image, the comment text split into a nested list by AppUtils.getListContent, and the formatted
 * posting time. Rows can be marked for deletion: the mark is stored on each comment's isSelected,
 * and every change of mark is reported to selectRemoveItem. hideItems then removes the marked
 * comments and keeps a snapshot that recoveryItems restores, so a removal can be undone. Topic
 * taps go to clickComment, and link taps from the nested list go to the callback given to
 * setClickUrlCallback.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.response.ResponseListMyComment
import brite.pandoraBox.databinding.ItemMyCommentBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

class AdapterMyComment(val context: Context, val selectRemoveItem: (Int, Int) -> Unit) :
    RecyclerView.Adapter<AdapterMyComment.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemMyCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binData(entity: ResponseListMyComment.Comment?) {
            entity?.let { item ->
                // The delete icon marks the row and the selected mark unmarks it, reporting 1 or
                // -1 with the comment id through selectRemoveItem.
                fun showSelected(selected: Boolean) {
                    item.isSelected = selected
                    binding.btnSelectDelete.visibility = if (selected) View.VISIBLE else View.GONE
                    binding.imgDeleteComment.visibility = if (selected) View.GONE else View.VISIBLE
                }
                // The mark is read back from the comment itself, so a rebound row shows the state
                // it had before.
                showSelected(item.isSelected)
                binding.imgDeleteComment.setSingleClick { showSelected(true); selectRemoveItem(1, item.id) }
                binding.btnSelectDelete.setSingleClick { showSelected(false); selectRemoveItem(-1, item.id) }

                if (entity.imageRepresent.isNullOrEmpty())
                    binding.imgComment.visibility = View.GONE
                else {
                    binding.imgComment.visibility = View.VISIBLE
                    binding.imgComment.loadImageUrl(entity.imageRepresent.toString())
                }

                // Tapping the topic area reports the topic id as a string, and does nothing when
                // the comment has no topic or clickComment is unset.
                binding.infoTopic.setSingleClick {
                    item.topic?.let { topic ->
                        clickComment?.invoke(topic.id.toString())
                    }
                }

                item.topic?.let { topic ->
                    binding.imgTopic.loadImageUrl(topic.imageRepresent)
                    binding.tvTitleTopic.text = topic.title
                }

                // A new nested adapter is built on each bind, and it forwards only non-null URLs
                // to clickUrl.
                val adapterContent = AdapterContentComment(context)
                binding.rvUrl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvUrl.adapter = adapterContent
                val listContent = AppUtils.getListContent(item.content, item.url_info)
                adapterContent.initData(listContent, item.pathImageTopic ?: "")
                adapterContent.setClickUrlCallback {
                    it?.let { url -> clickUrl?.invoke(url) }
                }
                // created_at is parsed with the yyyy/MM/dd HH:mm:ss pattern, and the shown text is
                // the date, the day of the week from AppUtils.getDayOfWeek, a space, and then the
                // time.
                val date = AppUtils.formatTime("yyyy/MM/dd", item.created_at ?: "", "yyyy/MM/dd HH:mm:ss")
                val time = AppUtils.formatTime("HH:mm:ss", item.created_at ?: "", "yyyy/MM/dd HH:mm:ss")
                binding.tvTime.text = "$date${AppUtils.getDayOfWeek(date)} $time"
            }
        }
    }

    var clickComment: ((String) -> Unit)? = null
    private var clickUrl: ((String) -> Unit)? = null

    private var _scaleValue: Float = 0f
    private val scaleValue: Float
        get() {
            if (_scaleValue == 0f) {
                val deviceWidth = context.resources.displayMetrics.widthPixels * 1.0f
                _scaleValue = deviceWidth / 390f
            }
            return _scaleValue
        }

    fun setClickUrlCallback(callback: (String) -> Unit) {
        this.clickUrl = callback
    }

    private val arrayListData = ArrayList<ResponseListMyComment.Comment>()
    private val recoveryArrayListData = ArrayList<ResponseListMyComment.Comment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    private fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemMyCommentBinding =
            ItemMyCommentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
        // Bound holders are kept out of RecyclerView's recycled pool, so a holder is not rebound
        // to a different comment.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun getSizeWithScale(sizeDesign: Double): Int {
        return (sizeDesign * scaleValue).toInt()
    }

    fun initData(list: ArrayList<ResponseListMyComment.Comment>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(listData: ArrayList<ResponseListMyComment.Comment>) {
        arrayListData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Returns true when every comment was removed. Each comment's mark is cleared, and the
     * snapshot sees this too, because both lists hold the same objects.
     */
    fun hideItems(listIdCommentSelected: ArrayList<Int>): Boolean {
        // Save old data
        recoveryArrayListData.clear()
        recoveryArrayListData.addAll(arrayListData)

        // The loop walks the snapshot rather than arrayListData, so removing from arrayListData
        // during the loop is allowed; ids that are not in the list are ignored.
        recoveryArrayListData.forEach {
            it.isSelected = false
            if (listIdCommentSelected.contains(it.id)) {
                arrayListData.remove(it)
            }
        }
        notifyDataSetChanged()
        return arrayListData.isEmpty()
    }

    /**
     * Restores the list as it was before the last hideItems, with every mark cleared; before any
     * hideItems call the snapshot is empty, so this empties the list.
     */
    fun recoveryItems() {
        arrayListData.clear()
        arrayListData.addAll(recoveryArrayListData)
        notifyDataSetChanged()
    }

    fun resetLayout() {
        arrayListData.forEach {
            if (it.isSelected) {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Removes every comment whose topic has this id, walking a copy for the same reason as
     * hideItems; comments without a topic are kept.
     */
    fun hiddenItemWithId(topicId: Int) {
        val listData = arrayListOf<ResponseListMyComment.Comment>()
        listData.addAll(arrayListData)
        listData.forEach { item ->
            if (item.topic?.id == topicId) {
                arrayListData.remove(item)
            }
        }
        notifyDataSetChanged()
    }
}
