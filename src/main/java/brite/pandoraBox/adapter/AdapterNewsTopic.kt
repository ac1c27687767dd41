/*
 * Binds topic-ranking rows for a list that also holds native ad entries. An ad entry is a copy of
 * a topic whose id is set to Int.MIN_VALUE and which carries the ad in nativeAd. Each row sends
 * taps to three caller-supplied callbacks: opening the topic, toggling its favourite and hiding
 * it. The last two receive the topic id and the current adapter position. Before each hide the
 * whole list is copied into arrayListDataRecovery, so recoveryItem can restore the state from just
 * before the latest hide, and each later hide overwrites that snapshot.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseAdapterWithAds
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.databinding.ItemLayoutNewsBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import com.google.android.gms.ads.nativead.NativeAd
import org.greenrobot.eventbus.EventBus

class AdapterNewsTopic(
    private val context: Context,
    private val callback: (ResponseListRankingTopic.TopicRanking) -> Unit,
    private val callbackFavourite: (Int, Int) -> Unit,
    private val callbackHideTopic: (Int, Int) -> Unit
) :
    BaseAdapterWithAds<ResponseListRankingTopic.TopicRanking>() {
    /**
     * Cached width ratio; 0 means it is not yet computed and getScaleValue fills it on first use.
     */
    private var scaleValue: Float = 0f
    /**
     * Full copy of the list taken just before each hide; recoveryItem uses it to undo that hide.
     */
    private var arrayListDataRecovery = arrayListOf<ResponseListRankingTopic.TopicRanking>()
    inner class ViewHolder(private val binding: ItemLayoutNewsBinding): RecyclerView.ViewHolder(binding.root) {
        // Every assignment sits inside the let, so a null entity leaves a recycled view showing
        // whatever it held from its previous binding.
        fun binData(entity: ResponseListRankingTopic.TopicRanking?, position: Int) {
            binding.apply {
                entity?.let {
                    imgHideTopic.setSingleClick {
                        // The position reported is the row's position at the time of the tap.
                        callbackHideTopic.invoke(entity.id, bindingAdapterPosition)
                    }
                    lnFav.setSingleClick {
                        callbackFavourite.invoke(entity.id, bindingAdapterPosition)
                    }
                    // Any bookmarked value other than 1 shows the empty favourite icon.
                    if (entity.bookmarked == 1){
                        imgFavourite.setImageResource(R.drawable.favorite_on)
                    }else{
                        imgFavourite.setImageResource(R.drawable.favorite)
                    }
                    // A null image skips loading, so a recycled view keeps its previous picture.
                    entity.image?.let {
                        imgTopic.loadImageUrl(it, 16)
                    }
                    itemRoot.setSingleClick {
                        // Marks the shared topic object as read and greys the title at once, so
                        // the row looks read without a rebind and stays grey when it is rebound
                        // later.
                        entity.read = 1
                        tvTitleTopic.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextTitleTopic))
                        callback.invoke(entity)
                    }
                    tvTitleTopic.text = it.title
                    // Only read == 0 gets the blue unread colour; any other value is drawn as
                    // read.
                    if (entity.read == 0){
                        tvTitleTopic.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlue))
                    }else{
                        tvTitleTopic.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextTitleTopic))
                    }
                    // A null comment count is shown as 0.
                    tvNumberComments.text = context.resources.getString(R.string.str_number_comment, entity.comments?: 0)
                    tvTimeComment.text = entity.last_active

                }
            }
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ItemLayoutNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isAdsItem(position: Int): Boolean {
        // A real topic whose id happens to be Int.MIN_VALUE would also be treated as an ad here.
        return arrayListData[position].id == Int.MIN_VALUE
    }

    // Ad items are marked by an id of Int.MIN_VALUE
    override fun createAdsWithData(
        ad: NativeAd?,
        data: ResponseListRankingTopic.TopicRanking
    ): ResponseListRankingTopic.TopicRanking {
        // copy keeps every other field of data, and nativeAd is set on the new copy only, leaving
        // data itself unchanged.
        return data.copy(id = Int.MIN_VALUE).also { it.nativeAd = ad }
    }

    override fun setAd(ad: NativeAd, data: ResponseListRankingTopic.TopicRanking) {
        data.nativeAd = ad
    }

    override fun bindData(
        data: ResponseListRankingTopic.TopicRanking,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as? ViewHolder)?.binData(data, position)
    }

    override fun getAdsWithData(data: ResponseListRankingTopic.TopicRanking): NativeAd? {
        return data.nativeAd
    }



    private fun getScaleValue(): Float {
        // Computed once per adapter: a 1080-pixel-wide screen gives 1080 / 390 ≈ 2.77.
        if (scaleValue == 0f) scaleValue = context.resources.displayMetrics.widthPixels * 1.0f / 390
        return scaleValue
    }

    // Hàm này sẽ trả về kích thước theo % của màn hình.
    fun getSizeWithScale(sizeDesign: Double) :Int{
        // With that ratio, a design size of 16.0 gives 2.77 × 16 ≈ 44.3, truncated to 44.
        return (sizeDesign * getScaleValue()).toInt()
    }
    /**
     * Treats any bookmarked value other than 0 as set. It posts REFRESH_LIST_FAVOURITE on the
     * default EventBus so subscribers can reload favourites, then redraws the row. The position
     * must be valid in arrayListData.
     */
    fun updateItemFavourite(position: Int) {
        if (arrayListData[position].bookmarked == 0) {
            arrayListData[position].bookmarked = 1
        } else {
            arrayListData[position].bookmarked = 0
        }
        EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_LIST_FAVOURITE))
        notifyItemChanged(position)
    }
    fun changeItem(id: Int) {
        // Only the first entry with the matching id is toggled before returning; an unknown id
        // changes nothing, and unlike updateItemFavourite no event is posted.
        arrayListData.forEachIndexed { index, entity ->
            if (entity.id == id) {
                if (entity.bookmarked == 1) {
                    entity.bookmarked = 0
                } else {
                    entity.bookmarked = 1
                }
                notifyItemChanged(index)
                return
            }
        }
    }

    fun hiddenItem(positionCallback: Int) {
        // The snapshot is taken even when positionCallback is out of range, in which case
        // recoveryItem restores an unchanged list.
        this.arrayListDataRecovery.clear()
        this.arrayListDataRecovery.addAll(this.arrayListData)
        // A position at or past the end leaves the list untouched.
        if (this.arrayListData.size > positionCallback) {
            this.arrayListData.removeAt(positionCallback)
            notifyItemRemoved(positionCallback)
        }
    }

    fun recoveryItem() {
        // Before any hide the snapshot is empty, so calling this then empties the list.
        this.arrayListData.clear()
        this.arrayListData.addAll(this.arrayListDataRecovery)
        notifyDataSetChanged()
    }
    // Removes the item only when exactly one entry has the given id
    fun hiddenItemWithId(id: Int) {
        this.arrayListDataRecovery.clear()
        this.arrayListDataRecovery.addAll(this.arrayListData)
        this.arrayListData.singleOrNull { it.id == id }?.let {
            this.arrayListData.remove(it)
            // The index of the removed entry is not tracked, so the whole list is redrawn.
            notifyDataSetChanged()
        }
    }
}
