/*
 * Shows a list of UrlInfoData rows, each with its text and a link preview card that can be edited,
 * plus Prev, Next and Clear buttons that pick which of the link's images is shown. initData
 * replaces the rows, and onBindViewHolder passes each one to ViewHolder.binData, which fills the
 * views and wires every click handler. Image picks are written straight into entity.urlInfo.image,
 * so the entity itself holds the choice. Saving an edit reports the row's position, title, content
 * and current image through changeUrl, and tapping the card reports its URL through clickUrl.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brite.pandoraBox.databinding.ItemConfirmContentCommentBinding
import brite.pandoraBox.data.entity.UrlInfoData
import brite.pandoraBox.utils.enable
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.resizeWidth
import brite.pandoraBox.utils.setSingleClick
import androidx.recyclerview.widget.RecyclerView

/**
 * changeUrl receives the row position, the edited title, the edited content and the currently
 * chosen image, which falls back to an empty string when urlInfo or its image is null.
 */
class AdapterConfirmContentComment(
    private val context: Context,
    private val changeUrl: (Int, String, String, String) -> Unit
) : RecyclerView.Adapter<AdapterConfirmContentComment.ViewHolder>() {
    /**
     * A cached value; null or 0 makes getScaleValue compute it again on its next call.
     */
    private var scaleValue: Float? = null
    private var pathImageTopic = ""
    /**
     * initData copies entries into this list, so later changes to the caller's list are not seen
     * until initData is called again.
     */
    private var arrayListData = mutableListOf<UrlInfoData>()
    /**
     * When this is null, taps on the preview card do nothing; set it directly or through
     * setClickUrlCallback.
     */
    var clickUrl: ((String?) -> Unit)? = null

    fun setClickUrlCallback(callback: (String?) -> Unit) {
        this.clickUrl = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = from(parent)

    private fun from(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemConfirmContentCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.binData(arrayListData[position],position)
        // The holder is kept out of the recycle pool, so the edit-panel visibility and the per-row
        // image index set in binData are never carried over to another position.
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int = arrayListData.size

    /**
     * The list is cleared before the copy, so each call replaces all rows, and
     * notifyDataSetChanged redraws every one.
     */
    fun initData(
        list: ArrayList<UrlInfoData>,
        pathImage: String = ""
    ) {
        pathImageTopic = pathImage
        arrayListData.clear()
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    // Ratio of the screen width to a 390-unit wide design
    private fun getScaleValue(): Float {
        // 0 is treated like null, so a width read as 0 is read again on the next call instead of
        // staying cached.
        if (scaleValue == null || scaleValue == 0f) {
            scaleValue = context.resources.displayMetrics.widthPixels * 1.0f / 390
        }
        return scaleValue!!
    }

    /**
     * For example, on a 1080 px wide screen the scale is 1080 / 390 ≈ 2.769, so 80.0 gives (80 ×
     * 2.769).toInt() = 221 px.
     */
    fun Double.getSizeWithScale() = (this * getScaleValue()).toInt()
    inner class ViewHolder(private val binding: ItemConfirmContentCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // A null entity leaves the holder's views as they are.
        fun binData(entity: UrlInfoData?, position: Int) {
            entity?.let {
                binding.run {
                    // The URL passed on may be null when the entry has no urlInfo.
                    clUrl.setSingleClick {
                        clickUrl?.invoke(entity.urlInfo?.url)
                    }
                    imgPrev.resizeWidth(80.0.getSizeWithScale())
                    imgNext.resizeWidth(80.0.getSizeWithScale())
                    imgClear.resizeWidth(80.0.getSizeWithScale())
                    tvEditURL.setSingleClick {
                        // Swaps the read-only card for the edit panel; tvEditURL2 swaps them back.
                        clUrl.visibility = View.GONE
                        clEditUrl.visibility = View.VISIBLE
                    }
                    edtTitle.setText(entity.urlInfo?.title)
                    edtContent.setText(entity.urlInfo?.content)
                    tvContent.text = entity.content
                    tvTitleUrl.text = entity.urlInfo?.title
                    tvUrl.text = entity.urlInfo?.url
                    tvContentUrl.text = entity.urlInfo?.content
                    // Rows without urlInfo hide the preview card.
                    clUrl.visibility = if (entity.urlInfo != null) View.VISIBLE else View.GONE
                    imgUrl.loadImageUrl(entity.urlInfo?.image)
                    imgUrlEdit.loadImageUrl(entity.urlInfo?.image)
                    imgPrev.enable(false)
                    // Next is enabled only when there are at least two images to step through and
                    // the shown one is not the last.
                    if (entity.urlInfo?.img.isNullOrEmpty()) {
                        imgNext.enable(false)
                    } else if (entity.urlInfo?.img?.size == 1) {
                        imgNext.enable(false)
                    } else {
                        imgNext.enable(true)
                    }
                    val size = if (entity.urlInfo != null && entity.urlInfo!!.img != null) entity.urlInfo!!.img!!.size else 0
                    // pos is the index of the shown image in img, captured by the three click
                    // handlers below. indexOf returns -1 when the image is not in the list, and
                    // the fallback of 0 applies only when img is null. Example: with img = [a, b,
                    // c] and image = b, pos is 1, and since 1 < 2 Next stays enabled.
                    var pos = entity.urlInfo?.img?.indexOf(entity.urlInfo?.image) ?: 0
                    // The shown image may already be the last one, with nothing left to step to.
                    if (pos >= size - 1) imgNext.enable(false)
                    imgPrev.setSingleClick {
                        // Prev is disabled again once index 0 is reached, and Next is re-enabled
                        // because a later image now exists.
                        pos--
                        if(pos == 0)imgPrev.enable(false)
                        imgNext.enable(true)
                        // Writing the pick back into the entity makes a later save and a later
                        // rebind start from this image.
                        val selectedImage =
                            if (entity.urlInfo != null && entity.urlInfo?.img != null) entity.urlInfo!!.img!![pos] else null
                        entity.run {
                            if (this.urlInfo != null) {
                                urlInfo!!.image = selectedImage
                            }
                        }
                        imgUrl.loadImageUrl(selectedImage, 10)
                        imgUrlEdit.loadImageUrl(selectedImage, 10)
                    }
                    imgNext.setSingleClick {
                        // With 3 images, stepping from 1 to 2 reaches size - 1 and disables Next.
                        pos++
                        if (pos >= size-1) {
                            imgNext.enable(false)
                        }
                        if (pos > 0) {
                            imgPrev.enable(true)
                        }
                        val selectedImage =
                            if (entity.urlInfo != null && entity.urlInfo?.img != null) entity.urlInfo!!.img!![pos] else null
                        entity.run {
                            if (this.urlInfo != null) {
                                urlInfo!!.image = selectedImage
                            }
                        }
                        imgUrl.loadImageUrl(selectedImage, 10)
                        imgUrlEdit.loadImageUrl(
                            if (entity.urlInfo != null && entity.urlInfo?.img != null) entity.urlInfo!!.img!![pos] else null,
                            10
                        )
                    }
                    imgClear.setSingleClick {
                        // Setting -1 makes the next Next tap land on index 0, the first image.
                        pos = -1
                        imgNext.enable(size > 0)
                        imgPrev.enable(false)
                        entity.run {
                            if (this.urlInfo != null) {
                                urlInfo!!.image = ""
                            }
                        }
                        imgUrl.loadImageUrl("", 10)
                        imgUrlEdit.loadImageUrl("", 10)
                    }
                    tvEditURL2.setSingleClick {
                        // The card's text is updated locally before changeUrl is called, so the
                        // card shows the edit even before the caller refreshes the data.
                        tvTitleUrl.text = edtTitle.text.toString()
                        tvContentUrl.text = edtContent.text.toString()
                        changeUrl.invoke(
                            position,
                            edtTitle.text.toString(),
                            edtContent.text.toString(),
                            entity.urlInfo?.image ?: ""
                        )
                        clEditUrl.visibility = View.GONE
                        clUrl.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
