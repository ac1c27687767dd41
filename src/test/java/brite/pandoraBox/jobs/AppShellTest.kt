/*
 * Drives the app shell and system jobs in Robolectric through AppHost. It covers first-run terms
 * with the server down, the bottom tab bar, the notification permission and push token, the unread
 * badge, push messages and notification intents, ads, analytics ids, and the loading and error
 * dialogs. Most tests launch MainActivity afresh and act by clicks or by calling the messaging
 * service and activity callbacks directly. They then check the navigation destination, the shown
 * texts, the preferences or the backend's recorded state. Helpers read private fields by
 * reflection and stop the backend for a block, restarting it on the same port.
 */
package brite.pandoraBox.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.AppHost
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.dialog.DialogError
import brite.pandoraBox.dialog.DialogProgress
import brite.pandoraBox.service.MyFirebaseMessagingService
import brite.pandoraBox.utils.eventbus.MessageEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendRequest
import stubs.backend.BackendState
import stubs.backend.Device
import java.net.URI

/** A. First run and app shell (J01 failure, J02–J04) and G. system jobs (S1–S5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppShellTest {

    // ---- J01 ----

    @Test
    fun termsAcceptedWhileTheServerIsDownShowTheErrorThenGoHome() {
        val activity = AppHost.launch(acceptedTerms = false).get()
        activity.findViewById<CheckBox>(R.id.chkBoxAccept).isChecked = true
        // The tap happens while the backend is stopped, so the terms request fails with a network
        // error; the dialog is returned from the block so it can be dismissed once the server is
        // back.
        val dialog = backendDown {
            AppHost.click(activity.findViewById(R.id.btnContinue))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is DialogError && dialog.isShowing)
            assertEquals(ApiResult.errorNetwork<Unit>().message, dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
            // Until the error is dismissed the app stays on the welcome screen, and the acceptance
            // has not yet been saved.
            assertEquals(R.id.frmWelcome, destination(activity))
            assertFalse(prefs().getBoolean("ACCEPT_TERM"))
            dialog
        }

        // Only after the error is dismissed, with the backend running again, must the app reach
        // home and save ACCEPT_TERM.
        AppHost.click(dialog.findViewById(R.id.tvButtonOk))

        assertFalse(dialog.isShowing)
        assertEquals(R.id.frmHome, destination(activity))
        assertTrue(prefs().getBoolean("ACCEPT_TERM"))
    }

    // ---- J02 ----

    @Test
    fun bottomBarSwitchesTabsAndReselectingReloads() {
        val activity = AppHost.launch().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // Swiping is turned off, so only the tab bar changes pages.
        assertFalse(pager.isUserInputEnabled)

        // Each tab maps to a pager index, from ranking at 0 to my page at 4; the tapped tab's
        // button becomes checked and ranking's button is unchecked.
        AppHost.click(activity.findViewById(R.id.lnOrderNew))
        assertEquals(1, pager.currentItem)
        assertTrue(activity.findViewById<CompoundButton>(R.id.btnOrderNew).isChecked)
        assertFalse(activity.findViewById<CompoundButton>(R.id.btnRanking).isChecked)

        AppHost.click(activity.findViewById(R.id.lnNewTopic))
        assertEquals(2, pager.currentItem)

        AppHost.click(activity.findViewById(R.id.lnRanking))
        assertEquals(0, pager.currentItem)
        val ranking = activity.findViewById<RecyclerView>(R.id.rvRanking)
        // A topic added to the backend after the ranking loaded is not shown until the ranking tab
        // is tapped again while already selected, which reloads the list.
        val fresh = newTopicToday("さっき立ったトピック")
        assertFalse(AppHost.texts(ranking).contains(fresh))
        AppHost.click(activity.findViewById(R.id.lnRanking))
        assertTrue(AppHost.texts(ranking).toString(), AppHost.texts(ranking).contains(fresh))

        // Reselecting the search tab is observed as a REFRESH_SEARCH_SCREEN MessageEvent on the
        // default EventBus, while the first tap only switches the page. The subscriber is
        // unregistered in finally so it does not catch events from later tests.
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            AppHost.click(activity.findViewById(R.id.lnSearch))
            assertEquals(3, pager.currentItem)
            assertFalse(events.seen.contains("REFRESH_SEARCH_SCREEN"))
            AppHost.click(activity.findViewById(R.id.lnSearch))
            assertEquals(3, pager.currentItem)
            assertTrue(events.seen.contains("REFRESH_SEARCH_SCREEN"))
        } finally {
            EventBus.getDefault().unregister(events)
        }

        AppHost.click(activity.findViewById(R.id.lnMyPage))
        assertEquals(4, pager.currentItem)
        assertTrue(activity.findViewById<CompoundButton>(R.id.btnMyPage).isChecked)
    }

    // ---- J03 ----

    @Test
    fun homeAsksForNotificationsAndRegistersThePushToken() {
        // launchAs gives the device a known ANDROID_ID, which is also the key the backend's device
        // record is looked up by.
        val activity = launchAs("j03-device").get()

        // single() also checks that exactly one permission was requested.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // The token the backend stored for this device must equal the one FirebaseMessaging
        // reports in this environment.
        assertEquals(FirebaseMessaging.getInstance().token.result, device("j03-device")?.token)
        assertTrue(prefs().getBoolean("HAVE_TOKEN"))
    }

    @Test
    fun deniedNotificationsOfferTheAppSettings() {
        val activity = AppHost.launch().get()
        val request = shadowOf(activity).lastRequestedPermission

        // Answers the pending request as denied by calling the callback with the request's own
        // code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()

        // The denial shows a snackbar whose action opens this app's details page in system
        // settings, with the package name as the scheme-specific part of the data URI.
        assertTrue(AppHost.texts(activity.window.decorView).contains(activity.getString(R.string.goto_setting)))
        AppHost.click(activity.findViewById(com.google.android.material.R.id.snackbar_action))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(activity.packageName, started.data?.schemeSpecificPart)
    }

    // ---- J04 ----

    @Test
    fun newNotificationShowsTheBadgeUntilTheNoticeTabIsOpened() {
        val controller = launchAs("j04-device")
        val activity = controller.get()
        // The home badge is looked up inside the bottom bar, because the my-page screen in the
        // pager has its own view with the same id.
        val homeBadge = activity.findViewById<View>(R.id.layoutBottom).findViewById<View>(R.id.btnNotificationUnread)
        assertFalse(homeBadge.isShown)

        // A comment by another device on this device's topic should create a notification; pausing
        // and resuming the activity is what makes the badge appear after settle.
        someoneCommentsOnATopicOf("j04-device")
        controller.pause().resume()
        AppHost.settle()
        assertTrue(homeBadge.isShown)

        // On my page its own badge shows too, and opening the notice list must clear both.
        AppHost.click(activity.findViewById(R.id.lnMyPage))
        val myPageBadge = activity.findViewById<View>(R.id.viewPager).findViewById<View>(R.id.btnNotificationUnread)
        assertTrue(myPageBadge.isShown)
        AppHost.click(activity.findViewById(R.id.clNotice))
        assertFalse(myPageBadge.isShown)
        // The home badge is checked by its own visibility, so it must really be set not visible
        // rather than merely hidden by a parent.
        assertFalse(homeBadge.visibility == View.VISIBLE)

        // A notification already seen is not counted again on the next return to the app.
        AppHost.click(activity.findViewById(R.id.lnRanking))
        controller.pause().resume()
        AppHost.settle()
        assertFalse(homeBadge.isShown)
    }

    // ---- S1 ----

    @Test
    fun pushIsShownAndItsTapOpensTheCommentThread() {
        val controller = AppHost.launch()
        val activity = controller.get()
        // Picks a top-level comment whose number is above 1, so the thread shows a comment other
        // than the first.
        val comment = AppHost.backend.state.comments.first { it.parent == null && it.number > 1 }
        // setupService creates the service and runs onCreate, so onMessageReceived can be called
        // directly with a built message.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(push("title" to "新しいコメント", "message" to "あなたのトピックにコメントがありました",
            "idTopic" to comment.topic.id.toString(), "idComment" to comment.id.toString(), "idCommentReply" to "0"))
        AppHost.settle()

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification must be posted; its channel, named by the project_id string,
        // must have high importance, and the saved count must rise to 1.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("新しいコメント", shown.extras.getString("android.title"))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(activity.getString(R.string.project_id)).importance)
        assertEquals(1, prefs().getInt("notification_count"))
        assertTrue(activity.findViewById<View>(R.id.layoutBottom).findViewById<View>(R.id.btnNotificationUnread).isShown)

        // The running activity is destroyed first. A new one is then built from the notification's
        // saved content intent, the way a tap would start the app from closed, and it must land on
        // the comment thread showing that comment.
        controller.pause().stop().destroy()
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        try {
            AppHost.settle()
            assertEquals(R.id.frmCommentTopic, destination(opened.get()))
            assertTrue(AppHost.texts(opened.get().window.decorView).contains(comment.content))
        } finally {
            // The second activity is torn down even if an assertion fails, so it cannot affect
            // later tests.
            opened.pause().stop().destroy()
        }
    }

    @Test
    fun pushWithoutTitleOrMessageIsNotShown() {
        val activity = AppHost.launch().get()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        // The message carries only a topic id, with no title or message, so nothing may be posted
        // and the unread badge must stay hidden.
        service.onMessageReceived(push("idTopic" to AppHost.backend.state.topics.first().id.toString()))
        AppHost.settle()

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertFalse(activity.findViewById<View>(R.id.layoutBottom).findViewById<View>(R.id.btnNotificationUnread).isShown)
    }

    @Test
    fun notificationForAReplyOpensTheReplyThreadInTheRunningApp() {
        val controller = AppHost.launch()
        val reply = AppHost.backend.state.comments.first { it.parent != null }

        // newIntent hands these extras to the running activity; with idComment "0" and a reply id
        // set, the comment screen must open with the reply's id as its id argument.
        controller.newIntent(Intent().putExtras(bundleOf(mapOf("idTopic" to reply.topic.id.toString(), "idComment" to "0",
            "idCommentReply" to reply.id.toString()))))
        AppHost.settle()

        val activity = controller.get()
        assertEquals(R.id.frmCommentTopic, destination(activity))
        assertEquals(reply.id.toLong(), activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry?.arguments?.getLong("id"))
    }

    @Test
    fun notificationForATopicOpensTheTopicInTheRunningApp() {
        val controller = AppHost.launch()
        val topic = AppHost.backend.state.topics.first()

        // A topic id with an empty idComment opens the topic detail rather than a thread.
        controller.newIntent(Intent().putExtra("idTopic", topic.id.toString()).putExtra("idComment", ""))
        AppHost.settle()

        val activity = controller.get()
        assertEquals(R.id.frmDetailTopic, destination(activity))
        assertTrue(AppHost.texts(activity.window.decorView).contains(topic.title))
    }

    @Test
    fun aNotificationTapWhileOpenForACommentWithoutATopicIdOpensTheThread() {
        val controller = AppHost.launch()
        val comment = AppHost.backend.state.comments.first { it.parent == null && it.number > 1 }

        // Only the comment id is given, so the running app must reach the thread without knowing
        // the topic.
        controller.newIntent(Intent().putExtra("idTopic", "").putExtra("idComment", comment.id.toString()))
        AppHost.settle()

        val activity = controller.get()
        assertEquals(R.id.frmCommentTopic, destination(activity))
        assertTrue(AppHost.texts(activity.window.decorView).contains(comment.content))
    }

    @Test
    fun startingFromANotificationForACommentWithoutATopicIdOpensTheThread() {
        // The launched activity is closed first, so this is a fresh start whose launch intent
        // carries only the comment id.
        AppHost.launch().pause().stop().destroy()
        val comment = AppHost.backend.state.comments.first { it.parent == null && it.number > 1 }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("idComment", comment.id.toString())
        val opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            AppHost.settle()
            assertEquals(R.id.frmCommentTopic, destination(opened.get()))
            assertTrue(AppHost.texts(opened.get().window.decorView).contains(comment.content))
        } finally {
            opened.pause().stop().destroy()
        }
    }

    // ---- S2 ----

    @Test
    fun newPushTokenIsSentToTheBackend() {
        // Launching registers the device; resetting the backend then forgets it, so only the token
        // refresh below can register it again.
        launchAs("s2-device")
        AppHost.backend.reset()
        assertNull(device("s2-device"))

        // The value passed to onNewToken is not what the backend must end up with: the expected
        // token is the one FirebaseMessaging reports.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("refreshed")
        AppHost.settle()

        assertEquals(FirebaseMessaging.getInstance().token.result, device("s2-device")?.token)
    }

    @Test
    fun aClosedMainScreenNoLongerAnswersTheTokenBroadcast() {
        // With the main screen destroyed before the refresh, no device record may appear
        // afterwards.
        launchAs("s2-closed").pause().stop().destroy()
        AppHost.backend.reset()

        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("refreshed")
        AppHost.settle()

        assertNull(device("s2-closed"))
    }

    // ---- S3 ----

    @Test
    fun bannerLoadsAtTheBottomAndTheRankingCarriesANativeAd() {
        val activity = AppHost.launch().get()

        // The banner container must hold exactly one AdView, and it must be visible, with no
        // visible ImageButton beside it.
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.adView)
        val adViews = descendants(banner).filterIsInstance<com.google.android.gms.ads.AdView>()
        assertEquals(1, adViews.size)
        assertTrue(adViews.single().isShown)
        assertTrue(descendants(banner).filterIsInstance<android.widget.ImageButton>().none { it.isShown })

        val ranking = AppHost.texts(activity.findViewById(R.id.rvRanking))
        // Exactly one ranking row shows the test native ad's text.
        assertEquals(ranking.toString(), 1, ranking.count { it == "Test Ad" })
    }

    @Test
    fun longRankingPutsItsAdRowAfterTheFourthTopic() {
        val activity = AppHost.launch().get()
        (1..6).forEach { newTopicToday("今日のトピック$it") }
        // Six new topics lengthen the ranking, and reselecting the tab reloads it. Every row must
        // be laid out, or the !! below fails, and the only row with the ad text must be adapter
        // position 4, right after topics 0 to 3.
        AppHost.click(activity.findViewById(R.id.lnRanking))

        val ranking = activity.findViewById<RecyclerView>(R.id.rvRanking)
        val rows = (0 until ranking.adapter!!.itemCount).map { AppHost.texts(ranking.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(rows.toString(), listOf(4), rows.indices.filter { rows[it].contains("Test Ad") })
    }

    @Test
    fun aSecondMainScreenTakesTheBannerWithOneAd() {
        AppHost.launch()
        // A second MainActivity, opened while the first is alive, must still show a single visible
        // banner.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            AppHost.settle()
            val adViews = descendants(second.get().findViewById(R.id.adView)).filterIsInstance<com.google.android.gms.ads.AdView>()
            assertEquals(1, adViews.size)
            assertTrue(adViews.single().isShown)
        } finally {
            second.pause().stop().destroy()
        }
    }

    // ---- S4 ----

    @Test
    fun crashAndAnalyticsUserIdIsTheDeviceId() {
        launchAs("s4-device")

        // The ANDROID_ID set by launchAs becomes the saved DEVICE_UUID, the userId recorded in
        // Crashlytics and in Analytics, read back by reflection, and the backend's device key.
        assertEquals("s4-device", prefs().getString("DEVICE_UUID", ""))
        assertEquals("s4-device", recorded(FirebaseCrashlytics.getInstance(), "userId"))
        assertEquals("s4-device", recorded(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()), "userId"))
        assertNotNull(device("s4-device"))
    }

    // ---- S5 ----

    @Test
    fun loaderShowsWhileTheBackendAnswers() {
        val activity = AppHost.launch().get()
        val row = activity.findViewById<RecyclerView>(R.id.rvRanking).findViewHolderForAdapterPosition(0)!!.itemView

        // The tap and the dialog check run while holding the backend state's lock, so the loader
        // is observed before the request is answered; after settle it must be gone.
        val loader = synchronized(AppHost.backend.state) {
            AppHost.click(row.findViewById(R.id.lnFav))
            ShadowDialog.getLatestDialog().also { assertTrue(it is DialogProgress && it.isShowing) }
        }
        AppHost.settle()

        assertFalse(loader.isShowing)
    }

    @Test
    fun errorOfAPageNotInViewShowsWhenThePageIsOpened() {
        // The first launch happens with the server down, and its error is dismissed; the backend
        // is running again once the block returns.
        val activity = backendDown {
            val activity = AppHost.launch().get()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is DialogError && dialog.isShowing)
            AppHost.click(dialog.findViewById(R.id.tvButtonOk))
            assertFalse(dialog.isShowing)
            activity
        }

        // My page, not yet opened, must now show its own network error from that failed load, even
        // though the server is back.
        AppHost.click(activity.findViewById(R.id.lnMyPage))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogError && dialog.isShowing)
        assertEquals(ApiResult.errorNetwork<Unit>().message, dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    // ---- helpers ----

    class Events {
        /**
         * Collects the msg of every MessageEvent posted while this object is registered.
         */
        val seen = ArrayList<String>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            seen.add(event.msg)
        }
    }

    /**
     * Always goes through getInstance, so it uses the instance that AppHost.launch rebuilt.
     */
    private fun prefs() = PrefManager.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Id of the current navigation destination, or null when the controller has none.
     */
    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The device's ANDROID_ID is [id], then the app starts with the terms accepted. */
    private fun launchAs(id: String): ActivityController<MainActivity> {
        // The id is written before launch, so the app reads it during startup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, id)
        return AppHost.launch()
    }

    /** The server can't be reached while [block] runs; afterwards it is back at its seed. */
    private fun <T> backendDown(block: () -> T): T {
        // The port is kept so the backend restarts where the app's base URL, read only once, still
        // points.
        val port = URI(AppHost.backend.baseUrl).port
        AppHost.backend.stop()
        try {
            return block()
        } finally {
            AppHost.backend.start(port)
        }
    }

    /** The backend's record of a device, null if it never called. */
    @Suppress("UNCHECKED_CAST")
    private fun device(id: String): Device? = (recorded(AppHost.backend.state, "devices") as Map<String, Device>)[id]

    /**
     * getDeclaredField finds only fields declared by the instance's own class, not inherited ones;
     * isAccessible allows reading private ones.
     */
    private fun recorded(instance: Any, field: String): Any? =
        instance.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(instance)

    private fun newTopicToday(title: String): String {
        // Puts a topic by another device, stamped with the current time, straight into the backend
        // state, and returns the title for text checks.
        AppHost.backend.state.addTopic(title, "$title の本文", 1, "", 1, "", emptyList(), "another-device", BackendState.now())
        return title
    }

    private fun someoneCommentsOnATopicOf(deviceId: String) {
        val state = AppHost.backend.state
        // The new topic belongs to deviceId, so the comment that follows is on that device's
        // topic.
        val topic = state.addTopic("私のトピック", "私のトピックの本文", 1, "", 1, "", emptyList(), deviceId, BackendState.now())
        val body = JsonObject().apply {
            addProperty("deviceUUID", "another-device")
            addProperty("idTopic", topic.id.toString())
            addProperty("content", "はじめまして")
        }
        // The comment goes through the backend's own create-comment handler as if another device
        // had posted it, under the same state lock the request handling uses.
        synchronized(state) { state.handle("create-comment", BackendRequest(emptyMap(), null, body)) }
    }

    /**
     * A RemoteMessage is built from a Bundle of string extras, the same shape as a data payload.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(bundleOf(data.toMap()))

    private fun bundleOf(data: Map<String, String>) = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }

    /**
     * The view itself followed by all of its descendants, depth first.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())
}
