// Stand-in for Google Mobile Ads (com.google.android.gms.ads.RequestConfiguration), not the real library.
package com.google.android.gms.ads

/**
 * Keeps the test device ids with no getter, unlike the real class, which returns them from
 * getTestDeviceIds.
 */
class RequestConfiguration private constructor(private val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>): Builder {
            this.testDeviceIds = ArrayList(testDeviceIds)
            return this
        }

        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds)
    }
}
