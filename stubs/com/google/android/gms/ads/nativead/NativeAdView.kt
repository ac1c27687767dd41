// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdView), not the real library:
// a FrameLayout that holds the ad's asset views and the ad shown in them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var nativeAd: NativeAd? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
