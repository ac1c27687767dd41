/*
 * Backs a RecyclerView with one list that mixes content items and native ad items; subclasses
 * decide which entries are ads and how an ad is wrapped as a D. initData loads the list and puts
 * one empty ad item at index min(size, 4). reFetchAd later fills that item or inserts a new one.
 * Binding sends ad rows to AdsViewHolder, which shows a spinner until the wrapped ad is non-null.
 */
package brite.pandoraBox.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brite.pandoraBox.databinding.ItemNativeadBinding

import com.google.android.gms.ads.nativead.NativeAd

abstract class BaseAdapterWithAds<D> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected abstract fun isAdsItem(position: Int): Boolean
    protected abstract fun getAdsWithData(data: D): NativeAd?
    protected abstract fun createAdsWithData(ad: NativeAd?, data: D): D
    protected abstract fun setAd(ad: NativeAd, data: D)

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    protected abstract fun bindData(data: D, position: Int, holder: RecyclerView.ViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONTENT_TYPE -> createViewHolder(parent)
            // Any unknown view type falls back to a content holder.
            AD_TYPE -> fromAdsViewHolder(parent)
            else -> createViewHolder(parent)
        }
    }

    private fun fromAdsViewHolder(parent: ViewGroup) =
        AdsViewHolder(ItemNativeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows getItemViewType, so ad positions reach this branch and content
        // positions reach bindData.
        if (holder is BaseAdapterWithAds<*>.AdsViewHolder) {//ads
            val nativeAd = getAdsWithData(arrayListData[position])
            // A placeholder created with a null ad leaves the row showing the loading spinner.
            if (nativeAd != null) holder.setNativeAd(nativeAd) else holder.setLayoutLoading()
        } else {//content
            bindData(arrayListData[position], position, holder)
        }
    }

    /**
     * Position of the ad item, shared by setIndexAD, insertAds and reFetchAd.
     */
    private var indexAD = 0
    private fun insertAds(ad: NativeAd) {
        // An empty list would make indexAD - 1 equal -1, so no ad is inserted.
        if (arrayListData.size == 0) return
        setIndexAD()
        // insert an ad item built from the item before it, then notify the changes
        arrayListData.add(indexAD, createAdsWithData(ad, arrayListData[indexAD - 1]))
        notifyItemInserted(indexAD)
        // Rebinds every row without a payload, because positions after the insert have shifted.
        notifyItemRangeChanged(0, arrayListData.size, false)

    }

    private fun setIndexAD() {
        // Examples: with 2 items the ad goes at index 2, after both items; with 10 items it goes
        // at index 4, after the fourth item.
        indexAD = if (arrayListData.size in 0..4)
            arrayListData.size
        else 4
    }

    fun reFetchAd(ad: NativeAd) {
        // find the last item that holds an ad
        for (i in arrayListData.indices) {
            // Ends holding the last ad position; if none is found, indexAD keeps its earlier
            // value.
            if (isAdsItem(i)) indexAD = i
        }

        // no ad item inside the list: insert a new one
        if (indexAD >= arrayListData.size)
            insertAds(ad)

        // update the existing ad item
        else {
            setAd(ad, arrayListData[indexAD])
            // The ad is stored inside the existing item by setAd, so the row must be rebound to
            // show it.
            notifyItemChanged(indexAD) // notify ads has been changed
            notifyItemRangeChanged(0, arrayListData.size, false)
        }
    }

    fun initData(list: List<D>) {
        arrayListData.clear()
        arrayListData.addAll(list)
        if (list.isNotEmpty()) {
            setIndexAD()
            // Builds the ad item from the item just before the slot, with a null ad; a later
            // reFetchAd fills it through setAd.
            arrayListData.add(
                indexAD, createAdsWithData(null, arrayListData[indexAD - 1])
            )
        }
        notifyDataSetChanged()
    }

    fun updateData(list: List<D>) {
        // Appends items without adding another ad item.
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAdsItem(position)) AD_TYPE else CONTENT_TYPE
    }

    inner class AdsViewHolder(private val binding: ItemNativeadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigns the asset views to AdView first, then hides each asset whose ad field is null,
         * and calls setNativeAd on AdView last.
         */
        fun setNativeAd(nativeAd: NativeAd) {
            // view
            binding.AdView.apply {
                bodyView = binding.iNativeAdShortDesc
                iconView = binding.ivNativeAdImageIcon
                headlineView = binding.iNativeAdTitle
            }
            binding.pbLoading.visibility = View.GONE

            // data
            val icon = nativeAd.icon
            if (icon != null) {
                binding.ivNativeAdImageIcon.visibility = View.VISIBLE
                binding.ivNativeAdImageIcon.setImageDrawable(icon.drawable)
            } else {
                binding.ivNativeAdImageIcon.visibility = View.GONE
            }

            if (nativeAd.headline != null) {
                binding.iNativeAdTitle.visibility = View.VISIBLE
                binding.iNativeAdTitle.text = nativeAd.headline
            } else {
                binding.iNativeAdTitle.visibility = View.GONE
            }

            if (nativeAd.body != null) {
                binding.iNativeAdShortDesc.text = nativeAd.body
                binding.iNativeAdShortDesc.visibility = View.VISIBLE
            } else {
                binding.iNativeAdShortDesc.visibility = View.GONE
            }
            binding.AdView.setNativeAd(nativeAd)
        }

        /**
         * Shows the spinner only; the asset views keep whatever state they already had.
         */
        fun setLayoutLoading() {
            binding.pbLoading.visibility = View.VISIBLE
        }
    }

    private companion object {
        const val CONTENT_TYPE: Int = 1

        const val AD_TYPE: Int = 2
    }

    /**
     * Holds content and ad items together, so each index here is an adapter position.
     */
    protected val arrayListData = mutableListOf<D>()
}
