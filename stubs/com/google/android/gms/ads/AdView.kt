// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView), not the real library.
// Behaves like the ad network in test mode: every load reports onAdLoaded on the main thread,
// unless the view has been destroyed meanwhile.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var adSize: AdSize? = null
    private var destroyed = false
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) adListener?.onAdLoaded()
        }
    }

    fun resume() {}

    fun pause() {}

    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
