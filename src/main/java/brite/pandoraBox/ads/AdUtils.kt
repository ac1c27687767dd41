/*
 * Registers a fixed list of test device ids with MobileAds and supplies the request builder that
 * both ad managers build from.
 */
package brite.pandoraBox.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object AdUtils {


    fun setListTestDevice() {
        val testDevices: MutableList<String> = ArrayList()
        testDevices.add("681d94255794d68bed5c2dd0bf9e3a9d")
        testDevices.add("6352C620728A6F6A7C738CBEA4A35560")
        testDevices.add("DBA808F67E65F4812609497642A9EA4C")
        testDevices.add("390308F7004BD0F8459F5FB891017BE6")
        testDevices.add("C42A0EF385ECCDB6A8532D3E2B6D223F")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)
    }

    /**
     * Each read returns a new, empty AdRequest.Builder, so callers never share builder state.
     */
    val adRequestBuilderAdMob: AdRequest.Builder
        get() = AdRequest.Builder()

}
