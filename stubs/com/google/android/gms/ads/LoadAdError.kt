// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), not the real library.
package com.google.android.gms.ads

class LoadAdError(private val code: Int, private val message: String) {
    override fun toString(): String = "LoadAdError(code=$code, message=$message)"
}
