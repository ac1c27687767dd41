/*
 * Displays a ranked list of topics in a RecyclerView, mixed with native ad rows that are marked by
 * the sentinel id Int.MIN_VALUE. Each topic row shows its bookmark icon, read or unread title
 * colour, comment count and a rank badge; the rank is the row's position minus the ad rows at or
 * before it. Taps are passed to the constructor callbacks with the topic id and bound position,
 * and the owner then calls the update or hide methods here. Every hide first snapshots the whole
 * list so that recoveryItem can restore it.
 */
package brite.pandoraBox.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseAdapterWithAds
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.databinding.ItemLayoutRankingBinding
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import com.google.android.gms.ads.nativead.NativeAd
import org.greenrobot.eventbus.EventBus

class
AdapterRankingTopic(
    private val context: Activity,
    private val callback: (ResponseListRankingTopic.TopicRanking) -> Unit,
    private val callbackFavourite: (Int, Int) -> Unit,
    private val callbackHideTopic: (Int, Int) -> Unit
) :
    BaseAdapterWithAds<ResponseListRankingTopic.TopicRanking>() {
    // Zero means the scale has not been computed yet; it is filled on first use.
    private var scaleValue: Float = 0f

    // The scale is screen width divided by a 390-unit design width, e.g. 1080 px gives about
    // 2.769.
    private fun getScaleValue(): Float {
        if (scaleValue == 0f) {
            scaleValue =
                context.resources.displayMetrics.widthPixels * 1.0f / 390
        }
        return scaleValue
    }

    // Truncates toward zero, e.g. 16 at scale 2.769 is 44.3, giving 44.
    fun getSizeWithScale(sizeDesign: Double): Int {
        return (sizeDesign * getScaleValue()).toInt()
    }

    // Holds the full list as it was just before the most recent hide.
    private val arrayListDataRecovery = ArrayList<ResponseListRankingTopic.TopicRanking>()

    inner class RankingViewHolder(private val binding: ItemLayoutRankingBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun binData(data: ResponseListRankingTopic.TopicRanking, position: Int) {
            binding.apply {
                // The position is captured when the row is bound, so later rows must be rebound
                // after a removal for these callbacks to report current positions.
                imgHideTopic.setSingleClick { callbackHideTopic(data.id, position) }
                lnFav.setSingleClick { callbackFavourite(data.id, position) }
                if (data.bookmarked == 1) {
                    imgFavourite.setImageResource(R.drawable.favorite_on)
                } else {
                    imgFavourite.setImageResource(R.drawable.favorite)
                }

                data.image?.let { imgTopic.loadImageUrl(it, 16) }
                itemRoot.setSingleClick {
                    // Marks the item read in place and recolours the title at once, without asking
                    // the adapter to rebind.
                    data.read = 1
                    tvTitleTopic.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGrayTextTitleTopic
                        )
                    )
                    callback.invoke(data)
                }
                tvTitleTopic.text = data.title
                // Both branches set a colour because recycled holders would otherwise keep the
                // previous row's colour.
                if (data.read == 0) {
                    tvTitleTopic.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextBlue
                        )
                    )
                } else {
                    tvTitleTopic.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGrayTextTitleTopic
                        )
                    )
                }
                tvNumberComments.text =
                    context.resources.getString(R.string.str_number_comment, data.comments ?: 0)
                tvTimeComment.text = data.last_active

                // Counts ad rows from index 0 through this position, e.g. position 5 with one ad
                // at index 2 gives adsCount 1, number 6, rank 5.
                var adsCount = 0
                for (index in 0..position) {
                    if (isAdsItem(index)) {
                        adsCount += 1
                    }
                }
                imgTopRanking.visibility = View.VISIBLE

                val number = position + 1
                // top ranking
                val rank = number - adsCount
                // Ranks 1 to 9 get the number suffix string; 10 to 20 share the 4–9 image without
                // the suffix; 21 and above get their own image.
                if (rank == 1) {
                    imgTopRanking.setImageResource(R.drawable.ic_ranking_top_1)
                    tvTopRanking.text = rank.toString() + context.getString(R.string.str_number)
                }
                // top 2 - 3
                else if (rank >= 2 && rank < 4) {
                    imgTopRanking.setImageResource(R.drawable.bg_number_2_3)
                    tvTopRanking.text = rank.toString() + context.getString(R.string.str_number)
                }
                // top 4 - 9
                else if (rank >= 4 && rank < 10) {
                    imgTopRanking.setImageResource(R.drawable.bg_number_4_20)
                    tvTopRanking.text = rank.toString() + context.getString(R.string.str_number)
                } else if (rank >= 10 && rank < 21) {
                    imgTopRanking.setImageResource(R.drawable.bg_number_4_20)
                    tvTopRanking.text = rank.toString()
                } else {
                    imgTopRanking.setImageResource(R.drawable.bg_number_21)
                    tvTopRanking.text = rank.toString()
                }

            }
        }
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemLayoutRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingViewHolder(binding)
    }

    override fun createAdsWithData(
        ad: NativeAd?,
        data: ResponseListRankingTopic.TopicRanking
    ): ResponseListRankingTopic.TopicRanking {
        // The copy keeps the topic fields but takes the sentinel id, which isAdsItem uses to
        // recognise ad rows.
        val result = data.copy(id = Int.MIN_VALUE)
        result.nativeAd = ad
        return result
    }

    override fun setAd(ad: NativeAd, data: ResponseListRankingTopic.TopicRanking) {
        data.nativeAd = ad
    }

    override fun bindData(
        data: ResponseListRankingTopic.TopicRanking,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Holders of any other type are left untouched here.
        if (holder is AdapterRankingTopic.RankingViewHolder)
            holder.binData(data, position)
    }

    override fun getAdsWithData(data: ResponseListRankingTopic.TopicRanking): NativeAd? {
        return data.nativeAd
    }

    // Ad rows are identified only by the sentinel id, not by whether nativeAd is set.
    override fun isAdsItem(position: Int): Boolean {
        return arrayListData[position].id == Int.MIN_VALUE
    }

    // Any bookmark value other than 0 becomes 0. The event is posted so that favourite lists
    // elsewhere refresh, then only this row is rebound.
    fun updateItemFavourite(position: Int) {
        if (arrayListData[position].bookmarked == 0) {
            arrayListData[position].bookmarked = 1
        } else {
            arrayListData[position].bookmarked = 0
        }
        EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_LIST_FAVOURITE))
        notifyItemChanged(position)
    }

    // Toggles only the first row whose id matches and does nothing if none does; unlike
    // updateItemFavourite, it posts no event.
    fun changeItem(id: Int) {
        for (index in 0 until arrayListData.size) {
            if (arrayListData[index].id == id) {
                if (arrayListData[index].bookmarked == 1) {
                    arrayListData[index].bookmarked = 0
                } else {
                    arrayListData[index].bookmarked = 1
                }
                notifyItemChanged(index)
                break
            }
        }
    }

    // The snapshot is taken even when the position is out of range and nothing is removed. The
    // range change rebinds every later row so that their ranks and captured positions shift down
    // by one.
    fun hiddenItem(positionCallback: Int) {
        arrayListDataRecovery.clear()
        arrayListDataRecovery.addAll(arrayListData)
        if (arrayListData.size > positionCallback) {
            arrayListData.removeAt(positionCallback)
            notifyItemRemoved(positionCallback)
            notifyItemRangeChanged(positionCallback, itemCount - positionCallback)

        }
    }

    fun hiddenItemWithId(id: Int) {
        arrayListDataRecovery.clear()
        arrayListDataRecovery.addAll(arrayListData)
        // only removed when exactly one item has this id
        val objectWithId = arrayListData.singleOrNull { it.id == id }
        objectWithId?.let {
            arrayListData.remove(it)
            // A full rebind is used because the ranks of all rows after the removed one change.
            notifyDataSetChanged()
        }
    }

    // Restores the last snapshot, which is not cleared, so repeated calls give the same list; if
    // nothing was ever hidden, the snapshot is empty and this empties the list.
    fun recoveryItem() {
        arrayListData.clear()
        arrayListData.addAll(arrayListDataRecovery)
        notifyDataSetChanged()
    }

    // Counts rows with no native ad, so an ad row created with a null ad is counted as well.
    fun getNumberItemData(): Int {
        return arrayListData.filter {
            it.nativeAd == null
        }.size
    }

}
