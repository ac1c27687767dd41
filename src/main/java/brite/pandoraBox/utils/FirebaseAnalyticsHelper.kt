/*
 * Keeps one FirebaseAnalytics instance fetched at construction, forwards events and the user id to
 * it, and writes a Timber debug line after each call.
 */
package brite.pandoraBox.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

class FirebaseAnalyticsHelper(context: Context) {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    init {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun sendEvent(eventName: String, params: Bundle) {
        mFirebaseAnalytics!!.logEvent(eventName, params)
        Timber.d("Firebase Analytic :%s", " Event [" + eventName + "] sent. " + params)
    }
    fun sendEvent(eventName: String) {
        // This overload logs with a null Bundle, so the event carries no parameters.
        mFirebaseAnalytics!!.logEvent(eventName, null)
        Timber.d("Firebase Analytic :%s", " Event [" + eventName + "] sent. ")

    }

    fun setUserId(id: String) {
        mFirebaseAnalytics!!.setUserId(id)
        Timber.d("Firebase Analytic :%s", " User Id [$id] added.")
    }
}
