// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), not the real library.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
