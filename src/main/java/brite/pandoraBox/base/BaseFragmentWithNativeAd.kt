/*
 * Adds native ads to a reaction-topic fragment. A lazily built NativeAdsManager passes each ad it
 * delivers to the subclass's adapter, and the fragment's pause, resume and destroy calls are
 * forwarded to the manager. Subclasses call fetchAd to request countAds ads.
 */
package brite.pandoraBox.base

import androidx.databinding.ViewDataBinding

import brite.pandoraBox.ads.NativeAdsManager

import com.google.android.gms.ads.nativead.NativeAd

abstract class BaseFragmentWithNativeAd<V : ViewDataBinding, D> : BaseFragmentReactionTopic<V>() {

    private val nativeAds by lazy {
        // Uses requireContext, so the first access must come after attach. Both callbacks go to
        // the adapter's reFetchAd, and a null adapter drops the ad.
        NativeAdsManager(requireContext(), object : NativeAdsManager.NativeAdsObserver {
            override fun insertAd(ad: NativeAd) {
                getAdapterWithAds()?.reFetchAd(ad)
            }

            override fun reFetchAd(ad: NativeAd) {
                getAdapterWithAds()?.reFetchAd(ad)
            }

        })
    }

    override fun onPause() {
        nativeAds.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        nativeAds.onResume()
    }

    override fun onDestroy() {
        nativeAds.onDestroy()
        super.onDestroy()
    }

    protected fun fetchAd() {
        nativeAds.fetchAd(countAds)
    }

    protected abstract fun getAdapterWithAds(): BaseAdapterWithAds<D>?

    private companion object {
        const val countAds = 1
    }
}
