// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdOptions), not the real library.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {

    class Builder {
        fun build(): NativeAdOptions = NativeAdOptions()
    }
}
