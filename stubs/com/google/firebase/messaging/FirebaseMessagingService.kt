// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService), not the
// real library: a Service whose message and token callbacks the app overrides; nothing calls them here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
