/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a system notification
 * that deep-links to the home screen of the navigation graph. onCreate gets a
 * LocalBroadcastManager, which is later used to tell in-app listeners that a notification was
 * shown or that the token changed. On Android O and above, a high-importance channel keyed by the
 * project_id string is created before posting. Each notification takes its id from a counter kept
 * in PrefManager, so successive pushes get distinct ids and stack instead of replacing each other.
 */
package brite.pandoraBox.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import brite.pandoraBox.R
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.utils.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Stays null until onCreate runs; the safe calls on it skip the broadcast instead of crashing
     * if it is absent.
     */
    private var broadcaster: LocalBroadcastManager? = null

    override fun onCreate() {
        super.onCreate()
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data = Bundle()
            // Copies every data-payload pair into a Bundle that is both read for title and message
            // and handed on as navigation arguments.
            for ((key, value) in remoteMessage.data) {
                data.putString(key, value)
            }
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val projectId = getString(R.string.project_id)
            // On API 26+ a notification posted to a channel that does not exist is dropped, so the
            // channel is registered before notify; registering an existing channel id again does
            // not fail.
            if (Utils.isAndroidO()) {
                handleNotificationAndroidO(notificationManager, projectId)
            }
            // The stored count is pre-incremented and written back before use, e.g. a stored 4
            // yields id 5 and stores 5; it advances even when nothing is shown below.
            var notificationId = PrefManager.getInstance(applicationContext)
                .getInt("notification_count")
            PrefManager.getInstance(applicationContext).writeInt(
                "notification_count", (++notificationId)
            )
            val title: String = data.getString("title", "")
            val content: String = data.getString("message", "")
            // A payload with neither title nor message posts nothing and sends no broadcast.
            if (title.isNotEmpty() || content.isNotEmpty()) {
                val notificationBuilder = NotificationCompat.Builder(applicationContext, projectId)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setColor(ContextCompat.getColor(this, R.color.colorPurpleMain))
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(getPendingIntent(applicationContext, data))
                notificationManager.notify(
                    notificationId,
                    notificationBuilder.build()
                )
                // The broadcast carries no extras, so receivers only learn that something arrived.
                val notifyIntent = Intent("notify-receive-listener")
                broadcaster?.sendBroadcast(notifyIntent)
            }
        } catch (e: Exception) {
            // Any failure while building or posting is printed and swallowed, so a bad payload
            // never crashes the service.
            e.printStackTrace()
        }
    }


    /**
     * Get pending intent for notification
     *
     * @param context applicationContext
     * @param data    data
     * @return pending intent
     */
    private fun getPendingIntent(context: Context, data: Bundle): PendingIntent {
        // Opens frmHome in main_nav and passes the whole push payload as the destination's
        // arguments.
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.frmHome)
            .setArguments(data)
            .createPendingIntent()
    }

    /**
     * Handle notification for Android version 8+
     */
    private fun handleNotificationAndroidO(
        notificationManager: NotificationManager,
        CHANNEL_ID: String
    ) {
        createNotificationChannel(notificationManager, CHANNEL_ID)
        val mChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
        mChannel?.canBypassDnd()
    }

    /**
     * Create a notification channel
     *
     * @param notificationManager NotificationManager
     */
    private fun createNotificationChannel(notificationManager: NotificationManager, projectId: String) {
        val notificationChannel = NotificationChannel(
            projectId,
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onNewToken(token: String) {
        // Only the action is sent; the token itself is not attached, so receivers must fetch it
        // themselves.
        val intent = Intent("NEW_TOKEN")
        broadcaster?.sendBroadcast(intent)
        super.onNewToken(token)
    }
}
