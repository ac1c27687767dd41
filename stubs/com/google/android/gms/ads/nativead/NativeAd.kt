// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd), not the real library.
// Abstract with no fields, like the real one, so the app's Gson models that hold one stay readable.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val icon: Image?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
