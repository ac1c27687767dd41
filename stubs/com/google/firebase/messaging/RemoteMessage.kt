// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), not the real
// library: a message whose data payload is the string extras of the given Bundle.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
