// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not the real
// library: it records the user id and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private var userId: String? = null

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
