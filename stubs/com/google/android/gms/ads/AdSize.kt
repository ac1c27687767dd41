// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize), not the real library.
// Anchored adaptive banners keep the 320 x 50 ratio of the standard banner for the given width,
// at least 50 dp and at most 90 dp or 15% of the screen height.
package com.google.android.gms.ads

import android.content.Context
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class AdSize private constructor(private val width: Int, private val height: Int) {

    fun getHeightInPixels(context: Context): Int =
        (height * context.resources.displayMetrics.density).roundToInt()

    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            return anchoredAdaptive(width, metrics.heightPixels / metrics.density)
        }

        @JvmStatic
        fun getPortraitAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            return anchoredAdaptive(width, max(metrics.widthPixels, metrics.heightPixels) / metrics.density)
        }

        private fun anchoredAdaptive(width: Int, screenHeightDp: Float): AdSize {
            val maxHeight = max(50, min(90, (screenHeightDp * 0.15f).toInt()))
            return AdSize(width, min(maxHeight, max(50, width * 50 / 320)))
        }
    }
}
