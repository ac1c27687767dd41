/*
 * Drives the real MainActivity under Robolectric against an in-process stub backend to check the
 * home screen's ranking and news lists and what a row offers: bookmarking, hiding with undo,
 * reporting, and the reporting guidelines page. Each test launches the app through AppHost, acts
 * with taps, then reads both the laid-out RecyclerView rows and the backend's BackendState, whose
 * per-device record device() pulls out by reflection. Expected lists are worked out from the
 * backend's own topics and comments, with comment timestamps turned into dates in the JVM default
 * zone. The scroll and tap helpers deliver what Robolectric does not on its own (scroll-changed
 * callbacks, smooth-scroll time, real touch events) and end with AppHost.settle before the next
 * assertion.
 */
package brite.pandoraBox.jobs

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.AppHost
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.constants.AppConst
import brite.pandoraBox.data.local.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.BackendState
import stubs.backend.Device
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Section B of JOBS.md (J05–J11): the ranking and news lists, and what a person does from their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TopicListsTest {
    /**
     * A getter, not a stored value, so every read goes to whatever state AppHost.backend holds at
     * that moment; tests both read it and change it (adding or removing topics) before acting in
     * the UI.
     */
    private val state get() = AppHost.backend.state

    /** The framework's clock (DateUtils.isToday) reads the wall clock, as on a device. */
    @Before
    fun clockAtNow() {
        // Robolectric's SystemClock is set to the host's real time, so the app's idea of today and
        // LocalDate.now() in the helpers fall on the same date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    // ---- J05 Browse the daily topic ranking ----

    @Test
    fun rankingShowsTheDaysTopicsWithBadgesAndAnAdRowThenLoadsMoreOnScroll() {
        // The first ranking shown is the newest date in postDays; titles are compared as sets, so
        // the order within the ranking is not checked here.
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        assertEquals(topicsWithPostsOn(postDays().first()), titles(ranking).toSet())
        // The top row's badge is the digit 1 followed by the app's counter suffix string.
        assertEquals("1" + activity.getString(R.string.str_number), badge(topicRows(ranking).first()))
        assertTrue(adRowShown(ranking))

        // Others post 35 new topics today; tapping the Ranking tab reloads the first 30, scrolling down the rest.
        repeat(35) { addTopicOfOthers("追加トピック$it", BackendState.now()) }
        // The 35 topics exist only in the backend until this tap on the tab makes the list fetch
        // again from its first page.
        AppHost.click(activity.requireViewById(R.id.lnRanking))
        assertEquals(30, titles(ranking).size)
        val scrollView = activity.requireViewById<NestedScrollView>(R.id.scrollView)
        // One scroll must bring in every remaining topic of today, as the set assertion below
        // requires.
        scrollToBottom(scrollView)
        val today = topicsWithPostsOn(LocalDate.now())
        assertEquals(today, titles(ranking).toSet())
        // The 21st topic row (index 20, ad rows left out by topicRows) carries only the digits,
        // without the suffix the first row has.
        assertEquals("21", badge(topicRows(ranking)[20]))

        // At the end of the day's list, scrolling again loads nothing more.
        scrollToBottom(scrollView)
        // A count, not a set, so a page appended twice would fail here.
        assertEquals(today.size, titles(ranking).size)
    }

    // ---- J06 Step the ranking to another day ----

    @Test
    fun steppingDaysReplacesTheListAndStopsAtTodayAndTheOldestDay() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        val previous = activity.requireViewById<TextView>(R.id.tvPrevious)
        val next = activity.requireViewById<TextView>(R.id.tvNext)
        val time = activity.requireViewById<TextView>(R.id.tvTime)
        val days = postDays()
        // The date label starts with the newest day in yyyy/MM/dd, and Previous, which moves
        // toward newer days, is not clickable there.
        assertTrue(time.text.startsWith(days.first().format(DAY)))
        assertFalse(previous.isClickable)

        // Each tap on Next must land on the next older entry of postDays, which holds only dates
        // with comments, so days without posts are stepped over.
        for (day in days.drop(1)) {
            AppHost.click(next)
            // The label text is the failure message, so a mismatch shows what the app displayed.
            assertTrue(time.text.toString(), time.text.startsWith(day.format(DAY)))
            assertEquals(topicsWithPostsOn(day), titles(ranking).toSet())
        }
        // The oldest day: a tap on the greyed Next does nothing.
        assertFalse(next.isClickable)
        // A dispatched touch, which a non-clickable view ignores, so an unchanged date shows the
        // greyed button has no effect.
        touch(next)
        assertTrue(time.text.startsWith(days.last().format(DAY)))

        // One step back from the oldest day lands on the second-oldest entry of postDays.
        AppHost.click(previous)
        assertTrue(time.text.startsWith(days[days.size - 2].format(DAY)))
        assertEquals(topicsWithPostsOn(days[days.size - 2]), titles(ranking).toSet())
        assertTrue(next.isClickable)
    }

    // ---- J07 Browse new topics ----

    @Test
    fun newsTabListsThisWeeksTopicsNewestFirstAndScrollsToTheLastOne() {
        val activity = AppHost.launch().get()
        // The news list is expected to hold every topic in the backend, newest created first, with
        // ad rows left out of the titles.
        AppHost.click(activity.requireViewById(R.id.lnOrderNew))
        val news = activity.requireViewById<RecyclerView>(R.id.rvNews)
        assertEquals(state.topics.sortedByDescending { it.created }.map { it.title }, titles(news))
        assertTrue(adRowShown(news))

        // 51 topics this week: one more than a page of 50.
        repeat(47) { addTopicOfOthers("追加トピック$it", BackendState.now() - 60_000L * (47 - it)) }
        // The 47 topics are created one minute apart, the first 47 minutes ago and the last one
        // minute ago, so the last added is the newest; the tap makes the list fetch again.
        AppHost.click(activity.requireViewById(R.id.lnOrderNew))
        // smoothScrollToPosition only starts a scroll; scrollToEnd lets five seconds of looper
        // time pass so it ends at the bottom and the list can ask for page 2.
        scrollToEnd(news) // loads page 2
        // The second scroll reaches the rows of page 2, so their view holders exist for titles().
        scrollToEnd(news)
        // 51 topic rows plus one ad row.
        assertEquals(51 + 1, news.adapter!!.itemCount)
        // titles() sees only laid-out rows, so this also needs the list to rest at its end, where
        // the oldest topic must sit.
        assertEquals(state.topics.minByOrNull { it.created }!!.title, titles(news).last())
    }

    // ---- J08 Bookmark / unbookmark a topic ----

    @Test
    fun bookmarkFromTheRankingThenUnbookmarkFromMyFavourites() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        // single fails the test if no topic, or more than one, carries the title.
        val title = title(topicRows(ranking).first())
        val topic = state.topics.single { it.title == title }
        // The row's heart button; its effect is checked both in the backend's device record and in
        // the row's drawable.
        AppHost.click(row(ranking, title).requireViewById(R.id.lnFav))
        assertTrue(topic.id in device(activity).bookmarks)
        assertTrue(heartOn(row(ranking, title)))

        // The favourites list is expected to hold just this topic, so the device starts with no
        // bookmarks.
        AppHost.click(activity.requireViewById(R.id.lnMyPage))
        val favourites = activity.requireViewById<RecyclerView>(R.id.rvFavourite)
        assertEquals(listOf(title), titles(favourites))
        AppHost.click(row(favourites, title).requireViewById(R.id.lnFav))
        assertTrue(titles(favourites).isEmpty())
        assertFalse(topic.id in device(activity).bookmarks)
        // The ranking view found before leaving Home must show its heart off too, so unbookmarking
        // elsewhere reaches that row.
        assertFalse(heartOn(row(ranking, title)))
    }

    // ---- J09 Hide a topic (3-second undo) ----

    @Test
    fun hidingARankingRowOffersUndoAndUndoBringsItBack() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        val title = title(topicRows(ranking).first())
        val topic = state.topics.single { it.title == title }
        // openMenu taps the row's hide icon, which opens the menu dialog; its hide entry is then
        // tapped in the newest dialog.
        openMenu(ranking, title)
        AppHost.click(latestDialog().requireViewById(R.id.tvHiddenTopic))
        // The row leaves the list at once, before the undo time runs out, and the backend already
        // marks the topic hidden.
        assertFalse(title in titles(ranking))
        assertTrue(topic.id in device(activity).hidden)
        // After hiding, the newest dialog is the undo one.
        val undo = latestDialog()
        assertTrue(undo.isShowing)

        // Undo closes the dialog, clears the hidden mark in the backend and puts the row back.
        AppHost.click(undo.requireViewById(R.id.tvUndo))
        assertFalse(undo.isShowing)
        assertFalse(topic.id in device(activity).hidden)
        assertTrue(title in titles(ranking))
    }

    @Test
    fun withoutUndoTheDialogClosesAfterThreeSecondsAndTheTopicStaysHidden() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        val title = title(topicRows(ranking).first())
        openMenu(ranking, title)
        AppHost.click(latestDialog().requireViewById(R.id.tvHiddenTopic))
        val undo = latestDialog()
        // 3100 ms of main-looper time, just over the three seconds, runs the dialog's delayed
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertFalse(undo.isShowing)
        assertTrue(state.topics.single { it.title == title }.id in device(activity).hidden)
        assertFalse(title in titles(ranking))
    }

    @Test
    fun hidingFromTheDetailReturnsHomeAndTheNewsListsUndoRestoresTheTopic() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.requireViewById(R.id.lnOrderNew))
        // A var, because Home's list is looked up again after returning from the detail screen.
        var news = activity.requireViewById<RecyclerView>(R.id.rvNews)
        // The second topic row, so the hidden topic is not the top one.
        val title = title(topicRows(news)[1])
        val topic = state.topics.single { it.title == title }
        // Tapping the row's root opens the topic detail destination.
        AppHost.click(row(news, title).requireViewById(R.id.itemRoot))
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.frmDetailTopic, navController.currentDestination?.id)

        // currentScreen gives the detail fragment's view, where the menu icon lives rather than in
        // the activity's own layout.
        AppHost.click(currentScreen(activity).requireViewById(R.id.imgMenu))
        AppHost.click(latestDialog().requireViewById(R.id.tvHiddenTopic))
        // Hiding from the detail returns to Home straight away.
        assertEquals(R.id.frmHome, navController.currentDestination?.id)
        assertTrue(topic.id in device(activity).hidden)
        // Home's view was made again on the way back.
        news = activity.requireViewById(R.id.rvNews)
        assertFalse(title in titles(news))

        // The undo dialog is still open after the return, and its undo puts the row back in the
        // new list.
        AppHost.click(latestDialog().requireViewById(R.id.tvUndo))
        assertTrue(title in titles(news))
        assertFalse(topic.id in device(activity).hidden)
    }

    @Test
    fun afterHidingANewsRowTheHeartOfTheRowBelowMarksThatRow() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.requireViewById(R.id.lnOrderNew))
        val news = activity.requireViewById<RecyclerView>(R.id.rvNews)
        // Destructuring needs at least three laid-out topic rows.
        val (first, second, third) = titles(news)
        openMenu(news, first)
        AppHost.click(latestDialog().requireViewById(R.id.tvHiddenTopic))
        // Lets the undo dialog close so the hide is final before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

        // The row that moved up into the hidden row's place; bookmarking it must light its own
        // heart, not the one of the row below.
        AppHost.click(row(news, second).requireViewById(R.id.lnFav))
        assertTrue(heartOn(row(news, second)))
        assertFalse(heartOn(row(news, third)))
    }

    @Test
    fun hidingARankingRowTakesOutOneRowAndRanksTheRestAgain() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        var removed = 0
        // Counts rows the adapter reports as removed, so the test can check that hiding takes out
        // just one row.
        ranking.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
        })
        // Read before hiding: this topic should move up to first place.
        val second = title(topicRows(ranking)[1])
        openMenu(ranking, title(topicRows(ranking).first()))
        AppHost.click(latestDialog().requireViewById(R.id.tvHiddenTopic))

        assertEquals(1, removed)
        // The former second row now carries the first-place badge, so the ranks below were
        // renumbered.
        assertEquals("1" + activity.getString(R.string.str_number), badge(row(ranking, second)))
    }

    @Test
    fun theMenuAndTheReportDialogCloseWhenTheScreenIsMadeAgain() {
        // The controller outlives recreate, so get() returns the current activity each time round
        // the loop.
        val controller = AppHost.launch()
        // First with the menu open, then with the report dialog it leads to.
        for (action in listOf<() -> Unit>({}, { AppHost.click(latestDialog().requireViewById(R.id.tvReportTopic)) })) {
            val ranking = controller.get().requireViewById<RecyclerView>(R.id.rvRanking)
            openMenu(ranking, title(topicRows(ranking).first()))
            action()
            // Destroys and makes the activity again, as on a configuration change.
            controller.recreate()
            AppHost.settle()
            // dialogFragments searches every fragment manager, so a dialog left behind at any
            // depth fails the test.
            assertEquals(emptyList<Fragment>(), dialogFragments(controller.get().supportFragmentManager))
        }
    }

    // ---- J10 Report a topic ----

    @Test
    fun reportingARowRecordsTheReasonAndRemovesTheTopicFromTheLists() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        val news = activity.requireViewById<RecyclerView>(R.id.rvNews)
        val title = title(topicRows(ranking).first())
        val topic = state.topics.single { it.title == title }
        openMenu(ranking, title)
        AppHost.click(latestDialog().requireViewById(R.id.tvReportTopic))
        // The report dialog lists its reasons in a RecyclerView; the five labels and their order
        // are fixed here.
        val reasons = latestDialog().requireViewById<RecyclerView>(R.id.rcView)
        assertEquals(listOf("誹謗中傷・個人攻撃", "わいせつ・暴力的な内容", "個人情報の掲載", "スパム・宣伝目的の投稿", "その他の規約違反"),
            AppHost.texts(reasons))
        // Position 2 is the third reason, and its label is what the backend records for the topic.
        AppHost.click(reasons.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("個人情報の掲載", device(activity).reported[topic.id])

        val success = latestDialog()
        assertEquals(activity.getString(R.string.str_report_success), success.requireViewById<TextView>(R.id.tvMessage).text.toString())
        // Until the success dialog is confirmed, the topic stays in the news list.
        assertTrue(title in titles(news))
        AppHost.click(success.requireViewById(R.id.tvButtonOk))
        // Pressing OK takes it out of both lists.
        assertFalse(title in titles(ranking))
        assertFalse(title in titles(news))
    }

    @Test
    fun reportingATopicTheServerNoLongerHasShowsItsErrorAndKeepsTheRow() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        val title = title(topicRows(ranking).first())
        // Removing the topic only from the backend makes the report call fail while the row still
        // shows.
        state.topics.removeIf { it.title == title }
        openMenu(ranking, title)
        AppHost.click(latestDialog().requireViewById(R.id.tvReportTopic))
        val reasons = latestDialog().requireViewById<RecyclerView>(R.id.rcView)
        // Any reason will do; the first is picked.
        AppHost.click(reasons.findViewHolderForAdapterPosition(0)!!.itemView)

        val error = latestDialog()
        // The app's words for the backend's "data not found" (410).
        assertEquals("利用不可", error.requireViewById<TextView>(R.id.tvMessage).text.toString())
        AppHost.click(error.requireViewById(R.id.tvButtonOk))
        assertTrue(title in titles(ranking))
        // No report is recorded for any topic on this device.
        assertTrue(device(activity).reported.isEmpty())
    }

    // ---- J11 Read the reporting guidelines ----

    @Test
    fun theReportDialogOpensTheReportingGuidelinesWithTheAppHeaders() {
        val activity = AppHost.launch().get()
        val ranking = activity.requireViewById<RecyclerView>(R.id.rvRanking)
        openMenu(ranking, title(topicRows(ranking).first()))
        AppHost.click(latestDialog().requireViewById(R.id.tvReportTopic))
        // The report dialog's guidelines link navigates to the second web view destination.
        AppHost.click(latestDialog().requireViewById(R.id.tvDetailReport))

        assertEquals(R.id.frmWebView2, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val screen = currentScreen(activity)
        assertEquals(activity.getString(R.string.str_report_topic), screen.requireViewById<TextView>(R.id.tvTitle).text.toString())
        val webView = screen.requireViewById<WebView>(R.id.webView)
        // lastLoadedUrl is the URL the shadow WebView was last told to load.
        assertEquals(AppConst.URL_REPORT, shadowOf(webView).lastLoadedUrl)

        // A link followed inside the page is loaded again with the app's headers.
        val link = Uri.parse(AppConst.URL_TERM)
        // Calling the page's WebViewClient directly stands in for following a link inside the
        // page; true means the app handles the load itself.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        assertEquals(AppConst.URL_TERM, shadowOf(webView).lastLoadedUrl)
        val headers = shadowOf(webView).lastAdditionalHttpHeaders
        assertEquals("1.0.0", headers["appVersion"])
        // deviceId must equal the UUID kept in preferences under DEVICE_UUID, the same key
        // device() uses to find the backend record.
        assertEquals(PrefManager.getInstance(activity).getString("DEVICE_UUID", ""), headers["deviceId"])
        assertTrue(headers["deviceModelName"]!!.isNotEmpty())

        // A link to another site gets neither the device id nor the model.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(Uri.parse("https://example.com/"))))
        assertEquals("https://example.com/", shadowOf(webView).lastLoadedUrl)
        // Only these two header names are checked; appVersion on the other site is not asserted.
        assertFalse(shadowOf(webView).lastAdditionalHttpHeaders.keys.any { it == "deviceId" || it == "deviceModelName" })
    }

    // ---- helpers ----

    private fun addTopicOfOthers(title: String, created: Long) =
        state.addTopic(title, "本文", 1, "", 1, "", emptyList(), "others", created)

    /**
     * Every local date with at least one comment, newest first; the tests treat these as the days
     * the ranking can show.
     */
    private fun postDays() = state.comments.map { day(it.created) }.distinct().sortedDescending()

    /**
     * A topic counts for a day when any of its comments was made that day, whatever its own
     * creation date; the set drops repeated titles.
     */
    private fun topicsWithPostsOn(day: LocalDate) = state.comments.filter { day(it.created) == day }.map { it.topic.title }.toSet()

    /**
     * Epoch millis to a date in the JVM default zone, so a post just after local midnight counts
     * for the new day.
     */
    private fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Only laid-out view holders are returned; positions off screen give null and mapNotNull drops
     * them.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    /** The topic rows of a list as laid out, ad rows left out. */
    private fun topicRows(list: RecyclerView) = rows(list).filter { it.findViewById<TextView>(R.id.tvTitleTopic) != null }

    /**
     * An ad row is recognised by having an AdView child.
     */
    private fun adRowShown(list: RecyclerView) = rows(list).any { it.findViewById<View>(R.id.AdView) != null }

    private fun titles(list: RecyclerView) = topicRows(list).map { title(it) }

    private fun title(row: View) = row.requireViewById<TextView>(R.id.tvTitleTopic).text.toString()

    /**
     * single fails if the title is not laid out or shows in two rows.
     */
    private fun row(list: RecyclerView, title: String) = topicRows(list).single { title(it) == title }

    private fun badge(row: View) = row.requireViewById<TextView>(R.id.tvTopRanking).text.toString()

    /**
     * The heart is on when its drawable was made from favorite_on; Robolectric's shadow keeps the
     * resource id a drawable was created from.
     */
    private fun heartOn(row: View) =
        shadowOf(row.requireViewById<ImageView>(R.id.imgFavourite).drawable).createdFromResId == R.drawable.favorite_on

    private fun openMenu(list: RecyclerView, title: String) = AppHost.click(row(list, title).requireViewById(R.id.imgHideTopic))

    /**
     * The most recently shown dialog, which after each tap in these tests is the one just opened.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Recursion into child fragment managers finds dialogs shown by nested fragments, such as the
     * navigation host's screens.
     */
    private fun dialogFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { (if (it is DialogFragment) listOf(it) else emptyList()) + dialogFragments(it.childFragmentManager) }

    /** The view of the screen the navigation host shows. */
    private fun currentScreen(activity: MainActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The backend's record of this app's device (bookmarks, hidden and reported topics). */
    @Suppress("UNCHECKED_CAST")
    private fun device(activity: MainActivity): Device {
        // devices is a private field, so reflection reads it; the map is keyed by the device UUID
        // the app keeps in PrefManager.
        val devices = BackendState::class.java.getDeclaredField("devices").apply { isAccessible = true }.get(state)
        // getValue throws if the backend holds no record for this device.
        return (devices as Map<String, Device>).getValue(PrefManager.getInstance(activity).getString("DEVICE_UUID", ""))
    }

    /**
     * Scrolls to the end. A device tells scroll-changed listeners on the next frame; Robolectric
     * draws no frames, so that call is made here.
     */
    private fun scrollToBottom(scrollView: NestedScrollView) {
        // The content child's bottom edge is past the largest scroll offset, so the view ends at
        // its maximum scroll.
        scrollView.scrollTo(0, scrollView.getChildAt(0).bottom)
        // dispatchOnScrollChanged is not public, so it is invoked by reflection on the scroll
        // view's ViewTreeObserver.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(scrollView.viewTreeObserver)
        AppHost.settle()
    }

    /** A scroll to the last row that comes to rest, as a person's fling does. */
    private fun scrollToEnd(list: RecyclerView) {
        // Aims at the last adapter position, ad rows included.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Five seconds of looper time let the smooth scroll run its steps and stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppHost.settle()
    }

    /** A finger's tap, which (unlike performClick) does nothing on a view that is not clickable. */
    private fun touch(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Both events share this down time; the up comes 50 ms later, a short tap rather than a
        // long press.
        val time = SystemClock.uptimeMillis()
        // At (1, 1), inside the view's bounds, with no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppHost.settle()
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a main-frame GET from a user gesture, not a
     * redirect, with no headers.
     */
    private fun request(link: Uri) = object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mutableMapOf<String, String>()
    }

    companion object {
        /**
         * Matches the start of the ranking's date label in the tests that step between days.
         */
        private val DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    }
}
