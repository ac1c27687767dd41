/*
 * Displays UrlInfoData comments in a RecyclerView. initData replaces the backing list and redraws
 * every row, and each ViewHolder binds one entry's text, link preview and click handler. Text
 * colour follows the like and dislike counts, and a set keyword gets a yellow background on every
 * case-insensitive match. The keyword and the url callback are read at bind time, so they only
 * affect rows bound after they are set.
 */
package brite.pandoraBox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.data.entity.UrlInfoData
import brite.pandoraBox.databinding.ItemContentCommentBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

@SuppressLint("NotifyDataSetChanged")
class AdapterContentComment(private val context: Context) : RecyclerView.Adapter<AdapterContentComment.ViewHolder>() {
    /**
     * Invoked with the entry's url, which may be null, when the link preview is tapped; while
     * unset, taps do nothing.
     */
    var clickUrl: ((url: String?) -> Unit)? = null

    fun setClickUrlCallback(callback: ((url: String?) -> Unit)) {
        clickUrl = callback
    }

    private var pathImageTopic: String = ""

    private val arrayListData: ArrayList<UrlInfoData> = arrayListOf()
    private var keyWord: String = ""

    /**
     * Only stores the keyword; rows already on screen keep their old highlighting until initData
     * or another rebind.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent)
    }

    inner class ViewHolder(private val binding: ItemContentCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binData(entity: UrlInfoData?) {
            if (entity != null) {

                setSingleClick(binding.clUrl) {
                    clickUrl?.invoke(entity.urlInfo?.url)
                }
                // An empty keyword must take the plain branch: getStringSpan would match at the
                // same index forever without advancing.
                if (keyWord.isNotEmpty()) {
                    binding.tvContent.text = getStringSpan(entity.content)
                } else {
                    binding.tvContent.text = entity.content
                }
                // A colour needs at least 30 votes and a strict majority: like 40, dislike 10
                // gives purple; like 30, dislike 30 matches neither and stays black.
                if(entity.like>=30&&entity.like>entity.dislike){
                    binding.tvContent.setTextColor(ContextCompat.getColor(context,R.color.colorPurpleMain))
                }else if(entity.dislike>=30&&entity.dislike>entity.like){
                    binding.tvContent.setTextColor(ContextCompat.getColor(context,R.color.colorTextColorMatteGray))
                }else{
                    binding.tvContent.setTextColor(ContextCompat.getColor(context,R.color.colorBlack))
                }
                val urlInfo = entity.urlInfo
                binding.tvTitleUrl.text = urlInfo?.title
                binding.tvUrl.text = urlInfo?.url
                binding.tvContentUrl.text = urlInfo?.content
                // The preview block is hidden when urlInfo is null, so the null texts set above
                // are not shown.
                binding.clUrl.visibility = if (urlInfo == null) View.GONE else View.VISIBLE
                loadImageUrl(binding.imgUrl, urlInfo?.imageRepresent, 10)
            }
        }

        // Highlights every case-insensitive occurrence of the keyword
        private fun getStringSpan(content: String): SpannableString {
            val spannable = SpannableString(content)
            var index = spannable.indexOf(keyWord, 0, true)
            while (index != -1) {
                spannable.setSpan(
                    BackgroundColorSpan(Color.YELLOW),
                    index,
                    index + keyWord.length, 0
                )
                // Searching resumes after the end of each match, so matches never overlap: "aa" in
                // "aaa" highlights only 0 to 2.
                index = spannable.indexOf(keyWord, index + keyWord.length, true)
            }
            return spannable
        }
    }

    private fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemContentCommentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * are not shown.
     */
    fun initData(list: ArrayList<UrlInfoData>, pathImage: String = ""
    ) {
        pathImageTopic = pathImage
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

}
