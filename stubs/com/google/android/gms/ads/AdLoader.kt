// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader), not the real library.
// Behaves like the ad network in test mode: each requested ad is a plain test native ad
// (headline, body, blank icon), delivered on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(adRequest: AdRequest) {
        loadAds(adRequest, 1)
    }

    fun loadAds(adRequest: AdRequest, maxNumberOfAds: Int) {
        val handler = Handler(Looper.getMainLooper())
        repeat(maxNumberOfAds) {
            handler.post {
                onNativeAdLoaded?.onNativeAdLoaded(TestNativeAd())
            }
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        private var nativeAdOptions: NativeAdOptions? = null

        fun forNativeAd(onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener): Builder {
            this.onNativeAdLoaded = onNativeAdLoaded
            return this
        }

        fun withAdListener(adListener: AdListener): Builder {
            this.adListener = adListener
            return this
        }

        fun withNativeAdOptions(nativeAdOptions: NativeAdOptions): Builder {
            this.nativeAdOptions = nativeAdOptions
            return this
        }

        fun build(): AdLoader = AdLoader(onNativeAdLoaded)
    }
}

/** The plain ad that test mode delivers: a headline, a body and a blank icon. */
private class TestNativeAd : NativeAd() {
    override val headline = "Test Ad"
    override val body = "Test native ad"
    override val icon: Image = object : Image() {
        override val drawable = ColorDrawable(Color.TRANSPARENT)
    }

    override fun destroy() {}
}
