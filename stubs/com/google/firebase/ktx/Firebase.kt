// Stand-in for Firebase (com.google.firebase.ktx.Firebase), not the real library: the receiver of the
// Kotlin extensions such as Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
