/*
 * Top-level extensions that size ads and UI to the screen and share content. The banner height and
 * adaptive ad size are computed once per process and kept in file-level variables. Design sizes
 * are scaled by screen width. Topic and link sharing build a share chooser on the main thread, and
 * a topic's image is loaded off the main thread first.
 */
package brite.pandoraBox.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import brite.pandoraBox.R
import brite.pandoraBox.data.response.ResponseDetailTopic
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Filled on the first getAdSizeAdaptive call and reused for every later Activity, even if the
 * screen width changes.
 */
private var mAdSizeAdaptive: AdSize? = null
private var mBannerHeight: Int = 0

/**
 * Returns at least the default_ads_height dimension. A stored 0 means the height has not been
 * computed yet, so the work runs only while the cached value is 0.
 */
fun Activity.getBannerAdaptiveHeight(): Int {
    if (mBannerHeight == 0) {
        val defaultBannerHeight =
            resources.getDimensionPixelSize(R.dimen.default_ads_height)
        mBannerHeight = Math.max(
            defaultBannerHeight,
            (this.getAdSizeAdaptive()!!.getHeightInPixels(this))
        )
    }
    return mBannerHeight
}

val Activity.bannerAdaptiveHeight: Int
    @JvmName("bannerAdaptiveHeight") get() = getBannerAdaptiveHeight()

private fun Activity.getAdSizeAdaptive(): AdSize? {
    if (mAdSizeAdaptive == null) {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val adWidthPixels = displayMetrics.widthPixels
        // Converts pixels to dp, so 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        mAdSizeAdaptive = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    return mAdSizeAdaptive
}

/**
 * For example, 100.0 on a 780-pixel-wide screen gives 100 × 2.0 = 200, truncated toward zero.
 */
fun Context.getSizeWithScale(sizeDesign: Double): Int {
    return (sizeDesign * getScaleValue()).toInt()
}

// Ratio of the screen width to the 390-wide design layout
fun Context.getScaleValue(): Float {
    val displayMetrics = resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels
    return screenWidth * 1.0f / 390
}

fun ComponentActivity.shareTopic(topic: ResponseDetailTopic.DetailTopic) {
    this.lifecycleScope.launch(Dispatchers.Default) {
        var bitMap: Bitmap? = null
        if (!topic.imageRepresent.isNullOrEmpty()) {
            try {
                // submit().get() blocks, so it runs on IO. Any load failure leaves the topic
                // shared as text only.
                bitMap = withContext(Dispatchers.IO) {
                    Glide.with(this@shareTopic.applicationContext)
                        .asBitmap()
                        .load(topic.imageRepresent)
                        .submit()
                        .get()
                }
            } catch (e: Exception) {
                bitMap = null
            }
        }
        // uri stays null when there is no image or the load failed.
        val uri = bitMap?.let { AppUtils.getImageUri(this@shareTopic, it) }
        withContext(Dispatchers.Main) {
            val shareIntent = ShareCompat.IntentBuilder(this@shareTopic)
                .setType("*/*")
                .setChooserTitle(topic.title)
                .setText("${topic.title}\nhttp://share.example/ \nhttps://play.google.com/store/apps/details?id=${this@shareTopic.packageName} ")

            if (uri != null) {
                shareIntent.setStream(uri)
            }

            shareIntent.startChooser()
        }
    }
}

fun ComponentActivity.shareLink(url: String) {
    this.lifecycleScope.launch(Dispatchers.Main) {
        val shareIntent = ShareCompat.IntentBuilder(this@shareLink)
            .setType("*/*")
            .setText(url)
        shareIntent.startChooser()
    }
}
