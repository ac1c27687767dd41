/*
 * Loads AdMob native ads and passes them to a NativeAdsObserver in one of two modes chosen by
 * isCreate. fetchAd delivers ads through insertAd and keeps them; a timed refresh instead replaces
 * the newest kept ad through reFetchAd. Every delivered ad schedules the refresh runnable 30
 * seconds later on the main looper, and failed loads retry after 10 seconds. onPause blocks new
 * loads and pending refreshes, and onDestroy destroys the kept ads and discards later arrivals.
 */
package brite.pandoraBox.ads

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import brite.pandoraBox.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import timber.log.Timber

class NativeAdsManager(private val context: Context, private val listener: NativeAdsObserver) {

    private var isDestroy: Boolean = false
    private val listAd = mutableListOf<NativeAd>()
    private var isResume = true
    /**
     * Counts requested ads not yet answered. It rises by countAd per request and falls by one per
     * delivered ad or failure.
     */
    internal var countAdLoading = 0
    internal var isCreate = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Refreshes only when nothing is in flight, so a refresh never overlaps an unfinished batch.
     */
    private val runnable: Runnable = Runnable {
        if (countAdLoading == 0) {
            reFetchAd()
        }
    }

    /**
     * Cancels any pending refresh before starting a new batch in insert mode.
     */
    fun fetchAd(countAd: Int) {
        isCreate = true
        handler.removeCallbacks(runnable)
        createNativeAd(countAd)
    }

    private fun reFetchAd() {
        isCreate = false
        createNativeAd()
    }

    private fun googleUnitIdNative(context: Context): String {
        return context.resources.getString(R.string.admob_unitId_native)
    }

    /**
     * Does nothing while paused, and that includes retries fired by the failure timer. The loader
     * is built and run inside the MobileAds.initialize callback.
     */
    fun createNativeAd(countAd: Int = 1) {
        if (isResume) {
            countAdLoading += countAd
            MobileAds.initialize(context) {
                val adLoader = AdLoader.Builder(context, googleUnitIdNative(context))
                    .forNativeAd { ad: NativeAd ->
                        handler.postDelayed(runnable, 30000L)
                        Timber.d("Native Ad Loaded")
                        if (isDestroy)
                        {
                            ad.destroy()
                            Timber.d("Native Ad Destroyed")
                            return@forNativeAd
                        }else {
                            if (isCreate) {
                                listener.insertAd(ad)
                                listAd.add(ad)
                            } else {
                                // In refresh mode, the newest stored ad is dropped from the list
                                // and destroyed, and the new one takes its place.
                                listAd.removeLastOrNull()?.destroy()
                                listAd.add(ad)
                                listener.reFetchAd(ad)
                            }
                            countAdLoading--
                        }
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            countAdLoading--
                            // Retry after a 10 second delay
                            object : CountDownTimer(10000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {}

                                override fun onFinish() {
                                    Timber.d("Reloading NativeAd")
                                    // The retry is skipped only in refresh mode with more than 10
                                    // loads pending. Otherwise it asks for one ad under whatever
                                    // mode isCreate holds at that moment.
                                    if (countAdLoading > 10 && !isCreate) {
                                        return
                                    }
                                    createNativeAd()
                                }
                            }.start()
                        }
                    })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().build()
                    )
                    .build()
                // Uses loadAd for a single ad and loadAds for a batch of countAd ads.
                if (countAd == 1) adLoader.loadAd(AdUtils.adRequestBuilderAdMob.build())
                else adLoader.loadAds(AdUtils.adRequestBuilderAdMob.build(), countAd)
            }
        }
    }


    fun onDestroy() {
        // Set first so that ads arriving afterwards are destroyed in the loader callback instead
        // of being delivered.
        isDestroy = true

        listAd.forEach { nativeAd ->
            nativeAd.destroy()
        }
        listAd.clear()
    }

    fun onPause() {
        isResume = false
        // Drops a pending refresh. onResume only re-enables loading and does not schedule a new
        // refresh.
        handler.removeCallbacks(runnable)
    }

    fun onResume() {
        isResume = true
    }

    interface NativeAdsObserver {
        fun reFetchAd(ad: NativeAd)
        fun insertAd(ad: NativeAd)
    }
}
