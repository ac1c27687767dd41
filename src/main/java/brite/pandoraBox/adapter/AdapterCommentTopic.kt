/*
 * A RecyclerView adapter that renders topic comments. Each row gets a time header, an optional
 * parent-comment label, an image, like and dislike counts with a ratio bar, and a nested list of
 * content pieces. Callers register callbacks through the setters or the public vars, and the view
 * holder fires them with comment ids and sort numbers. Rows are replaced by initData or
 * initDataWithKeyWord, appended by updateData and patched in place by updateItem. A keyword stored
 * by initDataWithKeyWord highlights the parent label and is passed on to the nested content
 * adapter.
 */
package brite.pandoraBox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.databinding.ItemLayoutCommentTopicBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick

class AdapterCommentTopic @JvmOverloads constructor(
    private val context: Context,
    private val isCommentScreen: Boolean = false
) :
    RecyclerView.Adapter<AdapterCommentTopic.ViewHolder>() {
    var imageOnclick: ((String) -> Unit)? = null
    /**
     * Returns the backing ArrayList itself, so changes made through it skip the notify calls; the
     * getter reads arrayListData only when called, so declaring it first is harmless.
     */
    val data get() = arrayListData
    var commentClick: ((ResponseCommentTopic.Comment) -> Unit)? = null
    private var clickUrl: ((String) -> Unit)? = null
    private var clickCommentParent: ((Long) -> Unit)? = null
    /**
     * Arguments are the comment id, an action string ("report", "like" or "dislike") and the
     * comment's sortNumber.
     */
    private var reactionComment: ((Int, String, Int) -> Unit)? = null
    /**
     * Arguments are the comment's idTopic followed by its id.
     */
    private var replyComment: ((Int, Int) -> Unit)? = null
    private val arrayListData = ArrayList<ResponseCommentTopic.Comment>()
    /**
     * Zero means the screen scale has not been computed yet; getScaleValue fills it on first use.
     */
    private var scaleValue = 0f
    /**
     * An empty keyword means nothing is highlighted, either here or in the nested content adapter.
     */
    private var keyWord = ""

    fun setClickUrlCallback(callback: (String) -> Unit) {
        this.clickUrl = callback
    }

    fun setClickParentCommentCallback(callback: (Long) -> Unit) {
        this.clickCommentParent = callback
    }

    fun setReactionCallback(callback: (Int, String, Int) -> Unit) {
        this.reactionComment = callback
    }

    fun setReplyCallback(callback: (Int, Int) -> Unit) {
        this.replyComment = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        from(parent)

    private fun from(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemLayoutCommentTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: ItemLayoutCommentTopicBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun binData(entity: ResponseCommentTopic.Comment?, position: Int) {
            entity?.let { data ->
                binding.btnReply.isVisible = (data.countReply ?: 0) > 0
                binding.lnReply.setSingleClick {
                    replyComment?.invoke(data.idTopic, data.id)
                }
                binding.tvReport.setSingleClick {
                    reactionComment?.invoke(data.id, "report", data.sortNumber)
                }
                binding.lnLike.setSingleClick {
                    reactionComment?.invoke(data.id, "like", data.sortNumber)
                }
                binding.lnDisLike.setSingleClick {
                    reactionComment?.invoke(data.id, "dislike", data.sortNumber)
                }
                binding.tvReply.isVisible = isCommentScreen
                // Tapping the time text opens the comment only when it has replies, matching when
                // btnReply is visible.
                binding.tvTimeComment.setSingleClick {
                    if ((data.countReply ?: 0) != 0) {
                        commentClick?.invoke(data)
                    }
                }
                binding.btnReply.setSingleClick {
                    commentClick?.invoke(data)
                }
                binding.tvParent.setSingleClick {
                    // A tap is ignored when the comment has no idParent.
                    data.idParent?.let { clickCommentParent?.invoke(it) }
                }
                // A sortParentNumber of 0 marks a comment with no parent, so the label is hidden.
                if (data.sortParentNumber == 0) {
                    binding.tvParent.isVisible = false
                } else {
                    val parentLabel = context.getString(
                        R.string.str_sort_number_parent, data.sortParentNumber.toString()
                    )
                    val spannableString = SpannableString(parentLabel)
                    // indexOf of an empty string returns 0, which is why the non-empty check below
                    // is needed; only the first match is highlighted, spanning index to index plus
                    // keyword length.
                    val indexKeyWord = parentLabel.indexOf(keyWord)
                    if (keyWord.isNotEmpty() && indexKeyWord != -1) {
                        spannableString.setSpan(
                            BackgroundColorSpan(Color.YELLOW),
                            indexKeyWord,
                            indexKeyWord + keyWord.length,
                            0
                        )
                    }

                    binding.tvParent.text = spannableString
                    binding.tvParent.isVisible = true
                }
                // The comment with sortNumber 1 never shows the report action.
                binding.tvReport.isVisible = data.sortNumber != 1
                // created_at is parsed as "yyyy/MM/dd HH:mm:ss" twice, once for the date part and
                // once for the time part; a null value is passed as an empty string.
                val createAt = AppUtils.formatTime(
                    "yyyy/MM/dd", data.created_at ?: "", "yyyy/MM/dd HH:mm:ss"
                )
                val createAtTime = AppUtils.formatTime(
                    "HH:mm:ss", data.created_at ?: "", "yyyy/MM/dd HH:mm:ss"
                )
                // The author name, when present, comes before the date, and the day of week is
                // appended right after the date with no space.
                if (data.author_name.isNullOrEmpty()) binding.tvTimeComment.text =
                    context.resources.getString(
                        R.string.str_time_comment,
                        data.sortNumber,
                        createAt + AppUtils.getDayOfWeek(createAt) + " " + createAtTime
                    )
                else binding.tvTimeComment.text =
                    context.resources.getString(
                        R.string.str_time_comment_with_name,
                        data.sortNumber,
                        data.author_name + " " + createAt + AppUtils.getDayOfWeek(createAt) + " " + createAtTime
                    )
                val imageURL = data.imageRepresent
                binding.imgComment.apply {
                    when {
                        imageURL.isNullOrEmpty() -> isVisible = false
                        // The first row hides its image when it carries url_info, even if an image
                        // URL exists.
                        position == 0 && !data.url_info.isNullOrEmpty() -> isVisible = false
                        else -> {
                            isVisible = true
                            loadImageUrl(data.imageRepresent.toString())
                            setSingleClick {
                                imageOnclick?.invoke(data.imageRepresent!!)
                            }
                        }
                    }
                }

                val countReply = data.countReply
                // Null and 0 both show the plain reply label; any other value is formatted into
                // the count string.
                binding.tvCountReply.text = when (countReply) {
                    null, 0 -> context.resources.getString(R.string.str_reply)
                    else -> context.resources.getString(R.string.str_count_reply, countReply)
                }
                binding.tvCountLike.text =
                    context.resources.getString(R.string.str_count_like, data.like)
                binding.tvCountDislike.text =
                    context.resources.getString(R.string.str_count_dislike, data.dislike)
                when {
                    // Trường hợp cả like và dislike đều bằng 0, set mặc định là 50%
                    data.like == 0 && data.dislike == 0 -> binding.progressBar.progress = 50

                    // Trường hợp like bằng 0, set dislike là 100%
                    data.like == 0 -> binding.progressBar.progress = 0

                    // Trường hợp dislike bằng 0, set like là 100%
                    data.dislike == 0 -> binding.progressBar.progress = 100

                    // Trường hợp bình thường, tính toán phần trăm dựa trên like và dislike
                    else -> {
                        // Integer division truncates: like 1 and dislike 2 give 100/3 = 33, and
                        // like 3 and dislike 1 give 75.
                        val likePercent = (data.like * 100) / (data.like + data.dislike)
                        binding.progressBar.progress = likePercent
                    }
                }
                // A new nested adapter and layout manager are created on every bind, so no content
                // state carries over between recycled rows.
                val contentAdapter = AdapterContentComment(context)
                binding.rvUrl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvUrl.adapter = contentAdapter
                // Nested highlighting applies only to comments whose matchingType is 2 or 3.
                if (keyWord.isNotEmpty() &&
                    (data.matchingType == 2 || data.matchingType == 3)
                ) {
                    contentAdapter.setKeyWord(keyWord)
                }
                val list = AppUtils.getListContent(data.content, data.url_info, data.like, data.dislike)
                val pathImageComment = data.pathImageComment
                contentAdapter.initData(list, pathImageComment ?: "")
                // Null URLs from the nested adapter are dropped before reaching clickUrl.
                contentAdapter.setClickUrlCallback {
                    it?.let { url -> clickUrl?.invoke(url) }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(arrayListData[position], position)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    private fun getScaleValue(): Float {
        if (this.scaleValue == 0f) {
            // The width is scaled against a 390-unit design width: 1080 px gives about 2.769.
            this.scaleValue = (context.resources.displayMetrics.widthPixels * 1.0f) / 390
        }
        return this.scaleValue
    }

    fun getSizeWithScale(sizeDesign: Double): Int {
        // The result is truncated toward zero: 16.0 on a 1080 px screen gives 44.3, which becomes
        // 44.
        return (sizeDesign.times(getScaleValue())).toInt()
    }

    /**
     * Replaces all rows but keeps any keyword set earlier by initDataWithKeyWord.
     */
    fun initData(list: List<ResponseCommentTopic.Comment>) {
        this.arrayListData.clear()
        this.arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun updateData(list: List<ResponseCommentTopic.Comment>) {
        // Appends without checking for duplicates, then rebinds every row.
        this.arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun updateItem(id: Int, like: Int, dislike: Int, hidden: Boolean) {
        // Only the first comment with a matching id is updated and redrawn; an unknown id changes
        // nothing.
        for (i in arrayListData.indices) {
            if (arrayListData[i].id == id) {
                arrayListData[i].like = like
                arrayListData[i].dislike = dislike
                arrayListData[i].hidden = hidden
                notifyItemChanged(i)
                return
            }
        }
    }

    fun initDataWithKeyWord(comments: ArrayList<ResponseCommentTopic.Comment>, keyWord: String) {
        // Clears and refills the list, then stores the keyword before notifying, so every rebind
        // sees the new highlight.
        this.arrayListData.clear()
        arrayListData.addAll(comments)
        this.keyWord = keyWord
        notifyDataSetChanged()
    }

}
