/*
 * Keeps one shared banner container, a FrameLayout holding a placeholder image button and an AdMob
 * adaptive banner, which several activities can show in turn. setAdView builds the container on
 * its first call and adds a newly loading AdView on every call, while adLayout hands the container
 * to a caller after detaching it from its earlier parent. The banner's listener switches between
 * the two views: the placeholder shows on a load failure until some ad has loaded, then hides once
 * an ad arrives. onResume and onPause reach only the current AdView, and onDestroy tears
 * everything down unless setAdView saw a different activity, in which case one destroy call is
 * skipped.
 */
package brite.pandoraBox.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import brite.pandoraBox.R
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.bannerAdaptiveHeight
import brite.pandoraBox.utils.loadImageDrawable
import brite.pandoraBox.utils.px
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class AdBannerManager {
    private var dummyButton: ImageButton? = null
    private var container: FrameLayout? = null
    private var adMobView: AdView? = null
    private var mIsAdCanDestroy = true
    private var hasReceiveAd = false

    /**
     * Returns null until setAdView has built the container. If the container is still attached,
     * every child of that parent is removed, not only the container, so that the caller can add it
     * to a new layout.
     */
    val adLayout: FrameLayout?
        get() {
            if (container == null) return null
            if (container!!.parent != null) {
                val parent = container!!.parent as ViewGroup
                parent.removeAllViews()
            }
            return container
        }

    /**
     * Works out the banner width in dp for the anchored adaptive size. When Utils.isAndroidR()
     * holds, it uses the window bounds minus the left and right system-bar insets; otherwise it
     * uses the default display width. For example, 1080 px with no insets at density 2.75 gives
     * 392.7, which truncates to 392.
     */
    private fun getAdSize(activity: Activity): AdSize {
        val outMetrics: DisplayMetrics
        val display: Display
        val widthOffset: Int
        if (Utils.isAndroidR()) {
            val windowManager = activity.windowManager
            val windowMetric = windowManager.currentWindowMetrics
            val windowInsets =
                (windowMetric.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()))
            widthOffset = windowInsets.left + windowInsets.right
            outMetrics = DisplayMetrics()
            // Only widthPixels is filled in on this branch, and it is the only field read below.
            outMetrics.widthPixels = windowMetric.bounds.width() - widthOffset
        } else {
            outMetrics = DisplayMetrics()
            display = activity.windowManager.defaultDisplay
            display.getMetrics(outMetrics)
        }
        val density = activity.resources.displayMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Must run before onResume or onPause can reach an AdView. The container keeps the context of
     * the activity that first built it, and it is reused for later activities until onDestroy
     * clears it.
     */
    fun setAdView(activity: Activity) {
        if (container != null) {
            // The banner is being moved to another activity; skip the next destroy
            if (container!!.context != activity) {
                mIsAdCanDestroy = false
            }
        }
        if (container == null) {
            container = FrameLayout(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    activity.bannerAdaptiveHeight
                ).apply { gravity = Gravity.CENTER }
                setBackgroundColor(Color.TRANSPARENT)

                // The button outlives onDestroy. Because onDestroy empties the old container, the
                // button has no parent when it is added to a rebuilt one.
                if (dummyButton == null) {
                    dummyButton = ImageButton(activity).apply {
                        scaleType = ImageView.ScaleType.CENTER
                        setBackgroundColor(Color.WHITE)
                        loadImageDrawable(R.drawable.ad)
                        setOnClickListener { Timber.d("Click To ...") }
                    }
                }
                // The placeholder size comes from 320.px and 50.px, centred, and the button stays
                // visible until an ad loads.
                val params = FrameLayout.LayoutParams(320.px.toInt(), 50.px.toInt()).apply { gravity = Gravity.CENTER }
                addView(dummyButton, params)
            }
        }
        // Every call adds a fresh AdView to the container. The previous one is removed and
        // destroyed first, so adMobView, the one resume, pause and destroy reach, is the only one.
        adMobView?.let { container?.removeView(it); it.destroy() }
        initBannerAdMob(activity)
    }

    /**
     * Needs container to be non-null, which setAdView ensures. It adds the AdView centred at
     * wrap-content size, starts the request, and only then records it as adMobView.
     */
    private fun initBannerAdMob(activity: Activity) {
        val adView  = AdView(activity).apply {
            setAdSize(getAdSize(activity))
            adUnitId = googleUnitIdBanner(activity)
            adListener = object : AdListener() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    Timber.d("onAdImpression")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    Timber.d("onAdClicked")
                }

                override fun onAdFailedToLoad(errCode: LoadAdError) {
                    super.onAdFailedToLoad(errCode)
                    Timber.d("onAdFailedToLoad>>errCode: $errCode")
                    // hasReceiveAd is never reset. Once any ad has loaded on this instance, later
                    // failures leave the placeholder as it is.
                    if (hasReceiveAd) {
                        return
                    }
                    if (container == null || dummyButton == null) {
                        return
                    }
                    dummyButton!!.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Timber.d("onAdClosed")
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Timber.d("onAdOpened")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.d("onAdLoaded")
                    hasReceiveAd = true
                    if (container == null || dummyButton == null) {
                        return
                    }
                    // The AdView is never hidden in this class, so this only matters if outside
                    // code changed its visibility.
                    if (adMobView != null && adMobView?.visibility != View.VISIBLE) {
                        adMobView!!.visibility = View.VISIBLE
                    }
                    dummyButton!!.visibility = View.GONE
                }
            }
        }
        container!!.addView(
            adView.also {
                it.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
            })
        adView.loadAd(
            AdUtils.adRequestBuilderAdMob
                .build()
        )
        adMobView = adView
    }

    /**
     * The banner unit id is read from a string resource, using the activity passed in.
     */
    private fun googleUnitIdBanner(context: Context): String {
        return context.resources.getString(R.string.admob_unitId_banner)
    }

    fun onResume() {
        // Any exception from the ad SDK is logged and swallowed, so lifecycle forwarding cannot
        // crash the caller.
        try {
            adMobView?.resume()

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun onPause() {
        try {
            adMobView?.pause()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * If setAdView moved the banner to another activity, this call only re-arms the flag and
     * returns. Example: A calls setAdView, B calls setAdView, A's onDestroy is skipped, and B's
     * onDestroy tears down. Otherwise the AdView is destroyed, the container is detached and
     * emptied, and it is dropped so that the next setAdView builds a fresh one.
     */
    fun onDestroy() {
        if (!mIsAdCanDestroy) {
            mIsAdCanDestroy = true
            return
        }
        adMobView?.destroy()
        adMobView = null
        container?.let { view ->
            try {
                if (view.parent != null) {
                    val parent = view.parent as ViewGroup
                    parent.removeView(view)
                }
                view.removeAllViews()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        container = null
    }

    companion object {
        private var mInstance: AdBannerManager? = null


        /**
         * Creates the single shared instance on the first call and returns the same one
         * afterwards.
         */
        fun getInstance(): AdBannerManager {
                if (mInstance == null) mInstance = AdBannerManager()
                return (mInstance)!!
            }

    }


}
