/*
 * Drives the app under Robolectric from launch to the my page tab, then checks its bookmarks,
 * comments, topics and notifications tabs and the settings screens reached from it. Results are
 * read both from the views on screen and from the in-process backend state. Test data is written
 * straight into AppHost.backend.state, or sent through its handle method as this device or as
 * another device. Because the app only sees such data when it loads again, each test then taps
 * try-again, pulls to refresh or scrolls. openMyPage sets the activity field that device and every
 * fragment lookup read, so it must run before any other helper.
 */
package brite.pandoraBox.jobs

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.AppHost
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.fragment.FrmFavourite
import brite.pandoraBox.fragment.FrmMyComment
import brite.pandoraBox.fragment.FrmMyPage
import brite.pandoraBox.fragment.FrmMyTopic
import brite.pandoraBox.fragment.FrmNotifications
import brite.pandoraBox.fragment.FrmRanking
import brite.pandoraBox.fragment.FrmSetting
import brite.pandoraBox.fragment.FrmSettingHiddenTopic
import brite.pandoraBox.fragment.FrmSettingHideWord
import brite.pandoraBox.utils.eventbus.MessageEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.BackendRequest
import stubs.backend.BackendState
import stubs.backend.Topic
import java.net.URI
import java.net.URL
import java.time.Duration

/** J34–J45 from the app's own start: home tab 4 → my page with its four tabs, settings and what they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyPageTest {
    /**
     * Set only by openMyPage. The getters below read it, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so it always reads whatever state object AppHost.backend holds at the moment of
     * the call.
     */
    private val state get() = AppHost.backend.state
    /**
     * The deviceUUID the app sends with its requests. Data stored under this id belongs to the
     * current user, while asSomeoneElse uses another id. The !! throws if the request parameters
     * carry no such key.
     */
    private val device get() = activity.getRequestParams()["deviceUUID"]!!
    /**
     * Whichever topic the backend's list holds first, so it depends on the order in which the
     * backend was seeded.
     */
    private val firstTopic get() = state.topics[0]
    /** The word beside each row's delete mark. */
    private val deleteWord get() = activity.getString(R.string.str_submit_delete_comment)

    // ---- J34 my bookmarks ----

    @Test
    fun bookmarksShowTheEmptyStateThenTryAgainListsThemAndUnbookmarkRemovesTheRow() {
        // Only the launch is needed here; the bookmarks tab is then found in the fragment tree.
        // Before any bookmark exists, its texts include the empty-favourite string.
        val favourite = openMyPage().let { fragment<FrmFavourite>() }
        assertTrue(shown(favourite).contains(activity.getString(R.string.str_empty_favourite)))

        // The bookmark is set in the backend directly, so the tab only learns of it when try-again
        // reloads the list.
        asUser("toggle-bookmark", "id" to firstTopic.id.toString())
        AppHost.click(favourite.child(R.id.tvTryAgain))
        assertEquals(listOf(firstTopic.title), titles(favourite.child(R.id.rvFavourite)))

        // Tapping lnFav in the only row removes the bookmark. The list empties, the empty layout
        // shows, and the backend's total drops to 0. total also yields 0 if the payload is not a
        // JSON object.
        AppHost.click(row(favourite.child(R.id.rvFavourite), 0).findViewById(R.id.lnFav))
        assertTrue(titles(favourite.child(R.id.rvFavourite)).isEmpty())
        assertTrue(favourite.child<View>(R.id.lnEmpty).isShown)
        assertEquals(0, total("get-favorited-topic"))
    }

    // ---- J35, J36 my comments ----

    @Test
    fun myCommentsListTheTopicAndTextAndTheTopicCardOpensTheTopic() {
        openMyPage()
        // A comment by this device whose text holds a link, with url info built by state.urlInfo
        // for the same link. It is added after my page opened, so myCommentsTab's try-again is
        // what loads it.
        state.addComment(firstTopic, null, "自分のコメント https://example.com/a", "", 1, "", state.urlInfo("https://example.com/a"), device, BackendState.now())
        val comments = myCommentsTab()

        // The texts inside the first row. The assert message prints them if either the topic title
        // or the comment text is missing.
        val shown = shown(row(comments.child(R.id.rvMyComment), 0))
        assertTrue(shown.toString(), shown.contains(firstTopic.title) && shown.any { it.contains("自分のコメント") })
        // info_topic is the topic card inside a comment row, and tapping it must navigate to topic
        // detail.
        AppHost.click(row(comments.child(R.id.rvMyComment), 0).findViewById(R.id.info_topic))
        assertEquals(R.id.frmDetailTopic, mainDestination())
    }

    /**
     * Covers the whole delete path: select one row, submit, undo, then select another and let
     * three seconds of clock time pass so that deletion is kept.
     */
    @Test
    fun deletingSelectedCommentsOffersUndoForThreeSecondsThenKeepsThemDeleted() {
        openMyPage()
        // mine holds the backend comment objects, so their deleted flags can be read without going
        // through the app.
        val mine = twoOfMyComments()
        val comments = myCommentsTab()
        val list = comments.child<RecyclerView>(R.id.rvMyComment)

        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        val myPage = fragment<FrmMyPage>()
        // The selection count shows in the title of FrmMyPage, the parent of the tab, using the
        // count string with 1.
        assertEquals(activity.getString(R.string.str_number_delete_comment, 1), myPage.child<TextView>(R.id.tvTitle).text.toString())
        AppHost.click(myPage.child(R.id.tvSubmit))
        // One of the two rows is gone, and the backend already marks one comment deleted while
        // undo is still on offer.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(comments.child<View>(R.id.lnUndo).isShown)
        assertEquals(activity.getString(R.string.str_hide_comment, 1), comments.child<TextView>(R.id.tvNumberDelete).text.toString())
        assertEquals(1, mine.count { it.deleted })
        // Once submitted, the parent's title returns to the plain my page string.
        assertEquals(activity.getString(R.string.str_mypage), myPage.child<TextView>(R.id.tvTitle).text.toString())

        AppHost.click(comments.child(R.id.tvUndo))
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(mine.any { it.deleted })

        AppHost.click(row(list, 1).findViewById(R.id.imgDeleteComment))
        AppHost.click(myPage.child(R.id.tvSubmit))
        // Advancing Robolectric's clock by three seconds and settling runs the main-looper work
        // timed for that span. The undo bar hides and the one deletion stands.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        AppHost.settle()
        assertFalse(comments.child<View>(R.id.lnUndo).isShown)
        assertEquals(1, mine.count { it.deleted })
        assertEquals(1, list.adapter!!.itemCount)
    }

    /**
     * Row 0 is selected and btnClose is tapped, then row 1 is selected and submitted. Only the
     * second comment may end up deleted, which is checked as [false, true].
     */
    @Test
    fun closingTheSelectionForgetsItSoOnlyTheNextSelectionIsDeleted() {
        openMyPage()
        val mine = twoOfMyComments()
        val comments = myCommentsTab()
        val list = comments.child<RecyclerView>(R.id.rvMyComment)
        val myPage = fragment<FrmMyPage>()

        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        AppHost.click(myPage.child(R.id.btnClose))
        // After close the delete mark on row 0 is still shown, so rows can be picked again.
        assertTrue(row(list, 0).findViewById<View>(R.id.imgDeleteComment).isShown)
        AppHost.click(row(list, 1).findViewById(R.id.imgDeleteComment))
        AppHost.click(myPage.child(R.id.tvSubmit))

        assertEquals(listOf(false, true), mine.map { it.deleted })
    }

    @Test
    fun aReportedTopicTakesMyCommentsOnItOffTheShownList() {
        openMyPage()
        val other = state.topics[1]
        // One comment by this device on each of the two topics.
        listOf(firstTopic, other).forEach { state.addComment(it, null, "コメント", "", 1, "", emptyList(), device, BackendState.now()) }
        val list = myCommentsTab().child<RecyclerView>(R.id.rvMyComment)
        // What a report's success tells the lists that are open.
        EventBus.getDefault().post(MessageEvent("REPORT_TOPIC_SUCCESS", firstTopic.id))
        AppHost.settle()

        // Only texts equal to a topic title are compared. After the report event for the first
        // topic, only the other topic's title may remain.
        assertEquals(listOf(other.title), shown(list).filter { title -> state.topics.any { it.title == title } })
    }

    @Test
    fun pullingToRefreshForgetsTheSelectionSoOnlyTheNextOneIsDeleted() {
        openMyPage()
        val mine = twoOfMyComments()
        val comments = myCommentsTab()
        val list = comments.child<RecyclerView>(R.id.rvMyComment)

        // The pull runs the refresh listener directly. The selection of row 0 made before it must
        // not survive, so submit deletes row 1 alone.
        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        pull(comments.child(R.id.swipeLayout))
        AppHost.click(row(list, 1).findViewById(R.id.imgDeleteComment))
        AppHost.click(fragment<FrmMyPage>().child(R.id.tvSubmit))

        assertEquals(listOf(false, true), mine.map { it.deleted })
    }

    // ---- J37 my topics ----

    @Test
    fun myTopicsShowTheirReviewStatusAndOnlyPostedOnesOpen() {
        openMyPage()
        // Dated 1000 below BackendState.now(), so it is older than the under-review topic added
        // next and is expected in row 1.
        state.addTopic("掲載済みのトピック", "本文", 1, "", 1, "", emptyList(), device, BackendState.now() - 1000)
        // Added straight into the topic list with id 9000 and status 0. The row for it must show
        // the wait-approve string rather than the posted one.
        state.topics.add(Topic(9000, "審査中のトピック", "本文", 1, "", 1, "", device, BackendState.now(), status = 0))
        val myTopic = fragment<FrmMyTopic>()
        AppHost.click(fragment<FrmMyPage>().child(R.id.tvMyTopic))
        // The pull makes the tab fetch the two topics added after my page opened.
        pull(myTopic.child(R.id.swipeLayout))
        val list = myTopic.child<RecyclerView>(R.id.rvMyComment)

        assertEquals(listOf("審査中のトピック", activity.getString(R.string.str_wait_approve)), shown(row(list, 0)))
        assertEquals(listOf("掲載済みのトピック", activity.getString(R.string.str_status_posted)), shown(row(list, 1)))
        // Tapping the under-review row leaves navigation on home; only the posted topic opens
        // topic detail.
        AppHost.click(row(list, 0))
        assertEquals(R.id.frmHome, mainDestination())
        AppHost.click(row(list, 1))
        assertEquals(R.id.frmDetailTopic, mainDestination())
    }

    @Test
    fun aFailedPageOfMyTopicsIsAskedForAgainOnTheNextScroll() {
        openMyPage()
        // Each call adds 35 topics by this device, the i-th dated i below now. It is called once
        // before the first load and once more after the backend restarts.
        val addMyTopics = { repeat(35) { state.addTopic("トピック$it", "本文", 1, "", 1, "", emptyList(), device, BackendState.now() - it) } }
        addMyTopics()
        val myTopic = fragment<FrmMyTopic>()
        AppHost.click(fragment<FrmMyPage>().child(R.id.tvMyTopic))
        pull(myTopic.child(R.id.swipeLayout))
        val list = myTopic.child<RecyclerView>(R.id.rvMyComment)
        // The first load shows 30 of the 35 rows.
        assertEquals(30, list.adapter!!.itemCount)

        // Kept so the backend can be started again on the same base URL the app is using.
        val port = URI(AppHost.backend.baseUrl).port
        AppHost.backend.stop()
        try {
            // With the backend stopped, the next-page request fails and an error dialog appears.
            // Its OK button is tapped while the backend is still down.
            scrollToEnd(list)
            AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvButtonOk))
        } finally {
            // In finally, so the backend is restarted even if the dialog lookup or the click
            // throws.
            AppHost.backend.start(port)
        }
        // Once the backend is back, the next scroll must ask again for the page that failed, and
        // the list reaches 35 rows.
        addMyTopics()
        scrollToEnd(list)
        assertEquals(35, list.adapter!!.itemCount)
    }

    // ---- J38, J39 notifications ----

    @Test
    fun aNewNotificationShowsTheBadgeAndOpeningTheTabListsItBoldClearsTheBadgeAndSavesTheNewestId() {
        val myPage = openMyPage()
        replyFromSomeoneElse()
        // The local broadcast the app listens for. After settling, my page must show the unread
        // badge.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("notify-receive-listener"))
        AppHost.settle()
        assertTrue(myPage.child<View>(R.id.btnNotificationUnread).isShown)

        AppHost.click(myPage.child(R.id.clNotice))
        val notifications = fragment<FrmNotifications>()
        val title = row(notifications.child(R.id.rvNotification), 0).findViewById<TextView>(R.id.tvTitle)
        // clNotice switches the pager to item index 3, the notifications tab.
        assertEquals(3, myPage.child<ViewPager2>(R.id.viewPager).currentItem)
        assertFalse(myPage.child<View>(R.id.btnNotificationUnread).isShown)
        // A null typeface is read as NORMAL, so this passes only when the title is set in bold.
        assertEquals(Typeface.BOLD, title.typeface?.style ?: Typeface.NORMAL)
        // Gson parses JSON numbers into Double, hence the cast and then toLong. The first entry of
        // the backend's data list is taken as the newest.
        val newest = notificationsPayload().first()["id"] as Double
        // The default of -1 makes the check fail if nothing was saved under the key.
        assertEquals(newest.toLong(), PrefManager.getInstance(activity).getLong("LASTEST_ID_NOTIFICATION", -1L))
    }

    @Test
    fun openingAReplyNotificationMarksItReadThenShowsTheComment() {
        val myPage = openMyPage()
        replyFromSomeoneElse()
        AppHost.click(myPage.child(R.id.clNotice))
        val notifications = fragment<FrmNotifications>()
        // The pull loads the reply notification made after the tab was first shown.
        pull(notifications.child(R.id.swipeLayout))

        AppHost.click(row(notifications.child(R.id.rvNotification), 0))
        // The read flag comes back from Gson as 1.0 once the row is tapped.
        assertEquals(1.0, notificationsPayload().first()["read"])
        assertEquals(R.id.frmCommentTopic, mainDestination())
    }

    @Test
    fun openingACommentOnMyTopicNotificationShowsTheTopic() {
        val myPage = openMyPage()
        val topic = state.addTopic("私のトピック", "本文", 1, "", 1, "", emptyList(), device, BackendState.now())
        // Another device comments on this device's topic, which is the notification the tab then
        // lists.
        asSomeoneElse("create-comment", "idTopic" to topic.id.toString(), "content" to "はじめまして")
        AppHost.click(myPage.child(R.id.clNotice))
        val notifications = fragment<FrmNotifications>()
        pull(notifications.child(R.id.swipeLayout))

        AppHost.click(row(notifications.child(R.id.rvNotification), 0))
        assertEquals(R.id.frmDetailTopic, mainDestination())
        // The topic id is passed to the detail destination as a string argument named idTopic.
        assertEquals(topic.id.toString(), activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry?.arguments?.getString("idTopic"))
    }

    // ---- J40, J41 settings ----

    @Test
    fun settingsShowTheVersionOpenTheWebPagesAndSendRatingToTheStore() {
        AppHost.click(openMyPage().child(R.id.btnSetting))
        // The version text shown must be 1.0.0.
        assertEquals("1.0.0", fragment<FrmSetting>().child<TextView>(R.id.tvVersion).text.toString())

        // Maps each settings row to the string that the web page it opens must contain.
        val pages = mapOf(R.id.lnTerm to R.string.str_term_setting, R.id.lnHelp to R.string.str_help,
            R.id.lnContact to R.string.str_contact, R.id.lnCompany to R.string.str_company)
        pages.forEach { (rowId, titleId) ->
            AppHost.click(fragment<FrmSetting>().child(rowId))
            val web = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
            // Each row opens the in-app web view destination with a url argument.
            assertEquals(R.id.frmWebView2, web.destination.id)
            val url = web.arguments!!.getString("url")!!
            assertTrue(url, url.startsWith(ApiConst.DOMAIN_NAME + "pages/"))
            // The page is fetched from the url, and its text must contain the row's title string.
            assertTrue(url, URL(url).readText().contains(activity.getString(titleId)))
            // Back returns to settings, so the next loop pass finds FrmSetting in front again.
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle()
        }

        AppHost.click(fragment<FrmSetting>().child(R.id.lnRate))
        // Rating starts an ACTION_VIEW intent for the app's store page, read back from the shadow
        // activity.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=brite.pandoraBox", store.dataString)
    }

    // ---- J42, J43, J44 hidden words ----

    @Test
    fun hiddenWordsListAddAWordWithTheSuccessDialogThenDeleteTheSelectedOne() {
        openMyPage()
        // The word is added through the backend before the hidden words screen opens, so the
        // screen's first load lists it.
        asUser("add-hidden-word", "word" to "天気")
        val words = openSettingRow<FrmSettingHideWord>(R.id.lnHideWord)
        // Each row shows the word followed by the delete-mark word.
        assertEquals(listOf("天気", deleteWord), shown(words.child(R.id.rvHideWord)))

        AppHost.click(words.child(R.id.tvAddHideWord))
        words.child<EditText>(R.id.edtHideWord).setText("ドラマ")
        AppHost.click(words.child(R.id.tvSetHideWord))
        // A successful add shows a dialog whose message is the new word.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("ドラマ", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        AppHost.click(dialog.findViewById(R.id.tvBack))
        assertTrue(shown(words.child(R.id.rvHideWord)).containsAll(listOf("天気", "ドラマ")))
        // The backend now holds both words for this device.
        assertEquals(2, total("your-hidden-words"))

        val list = words.child<RecyclerView>(R.id.rvHideWord)
        // The row of the first word is found by its texts rather than by a fixed position.
        val weather = (0 until list.adapter!!.itemCount).first { shown(row(list, it)) == listOf("天気", deleteWord) }
        // The hidden word rows use the same imgDeleteComment id for their delete mark as comment
        // rows.
        AppHost.click(row(list, weather).findViewById(R.id.imgDeleteComment))
        // The selection count shows in this screen's own title.
        assertEquals(activity.getString(R.string.str_number_delete_comment, 1), words.child<TextView>(R.id.tvTitle).text.toString())
        AppHost.click(words.child(R.id.tvSubmit))
        assertEquals(listOf("ドラマ", deleteWord), shown(words.child(R.id.rvHideWord)))
        assertEquals(1, total("your-hidden-words"))
    }

    @Test
    fun addingAWordAlreadyHiddenShowsTheInlineErrorAndNoDialog() {
        openMyPage()
        asUser("add-hidden-word", "word" to "天気")
        val words = openSettingRow<FrmSettingHideWord>(R.id.lnHideWord)
        AppHost.click(words.child(R.id.tvAddHideWord))
        words.child<EditText>(R.id.edtHideWord).setText("天気")
        AppHost.click(words.child(R.id.tvSetHideWord))

        assertTrue(words.child<View>(R.id.tvError).isShown)
        // getLatestDialog may be null. Comparing with true passes both when no dialog exists and
        // when one is not showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // The duplicate is not stored, so the backend still holds one word.
        assertEquals(1, total("your-hidden-words"))
    }

    @Test
    fun closingTheWordSelectionForgetsItSoOnlyTheNextWordIsDeleted() {
        openMyPage()
        asUser("add-hidden-word", "word" to "天気")
        asUser("add-hidden-word", "word" to "ドラマ")
        val words = openSettingRow<FrmSettingHideWord>(R.id.lnHideWord)
        val list = words.child<RecyclerView>(R.id.rvHideWord)

        // Selecting row 0 and then closing must drop that selection, so submitting after picking
        // row 1 deletes only the second word.
        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        AppHost.click(words.child(R.id.btnClose))
        AppHost.click(row(list, 1).findViewById(R.id.imgDeleteComment))
        AppHost.click(words.child(R.id.tvSubmit))

        assertEquals(listOf("ドラマ", deleteWord), shown(list))
    }

    @Test
    fun deletingAWordDoesNotStopTheListFromPaging() {
        openMyPage()
        // 35 words, stored under this device.
        repeat(35) { asUser("add-hidden-word", "word" to "語$it") }
        val words = openSettingRow<FrmSettingHideWord>(R.id.lnHideWord)
        val list = words.child<RecyclerView>(R.id.rvHideWord)
        // One word is deleted before scrolling, and the list must still page afterwards.
        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        AppHost.click(words.child(R.id.tvSubmit))

        scrollToBottom(words.child(R.id.scrollView))
        // 語0 must have come in by paging after the scroll.
        assertTrue(shown(list).contains("語0"))
    }

    // ---- J45 restore hidden topics ----

    @Test
    fun restoringAHiddenTopicEmptiesTheListAndBringsItBackToTheRanking() {
        openMyPage()
        // The ranking list is looked up once while it is still in the fragment tree. The later
        // check reads that same view after restoring the topic.
        val ranking = fragment<FrmRanking>().child<RecyclerView>(R.id.rvRanking)
        // Hides the first topic for this device, so the ranking tab no longer lists it.
        asUser("hidden-topic", "id" to firstTopic.id.toString())
        AppHost.click(activity.findViewById(R.id.lnRanking))
        assertFalse(shown(ranking).contains(firstTopic.title))
        AppHost.click(activity.findViewById(R.id.lnMyPage))

        val hidden = openSettingRow<FrmSettingHiddenTopic>(R.id.lnHideTopic)
        val list = hidden.child<RecyclerView>(R.id.rvHiddenTopic)
        // The row shows the topic title and the delete-mark word.
        assertEquals(listOf(firstTopic.title, deleteWord), shown(row(list, 0)))
        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        AppHost.click(hidden.child(R.id.tvSubmit))

        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(hidden.child<View>(R.id.empty_topic_hidden).isShown)
        // Restoring removes the topic from the backend's blocked list, whose total falls to 0.
        assertEquals(0, total("list-topic-blocked"))
        // The same ranking view now includes the topic again.
        assertTrue(shown(ranking).toString(), shown(ranking).contains(firstTopic.title))
    }

    @Test
    fun restoringATopicDoesNotStopTheListFromPaging() {
        openMyPage()
        // 35 topics by another device, each hidden by this device as soon as it is added.
        repeat(35) { asUser("hidden-topic", "id" to state.addTopic("隠したトピック$it", "本文", 1, "", 1, "", emptyList(), "others", BackendState.now()).id.toString()) }
        val hidden = openSettingRow<FrmSettingHiddenTopic>(R.id.lnHideTopic)
        val list = hidden.child<RecyclerView>(R.id.rvHiddenTopic)
        AppHost.click(row(list, 0).findViewById(R.id.imgDeleteComment))
        AppHost.click(hidden.child(R.id.tvSubmit))

        scrollToBottom(hidden.child(R.id.scrollView))
        assertTrue(shown(list).contains("隠したトピック0"))
    }

    // ---- helpers ----

    private fun openMyPage(): FrmMyPage {
        // Launches with the terms already accepted and stores the activity that every other helper
        // reads.
        activity = AppHost.launch(acceptedTerms = true).get()
        // The tab bar's my page item. The fragment returned is the first added FrmMyPage with a
        // view.
        AppHost.click(activity.findViewById(R.id.lnMyPage))
        return fragment()
    }

    /**
     * Switches my page to the comments tab.
     */
    private fun myCommentsTab(): FrmMyComment {
        AppHost.click(fragment<FrmMyPage>().child(R.id.tvComment))
        val comments = fragment<FrmMyComment>()
        // Asserts the tab still shows its empty string. That holds only if its first load ran
        // before the test added comments, and the try-again tap then loads them.
        assertTrue(shown(comments).contains(activity.getString(R.string.empty_my_comment)))
        AppHost.click(comments.child(R.id.tvTryAgain))
        return comments
    }

    private inline fun <reified T : Fragment> openSettingRow(rowId: Int): T {
        // Each call opens settings from my page and then the given row, and returns the fragment
        // of type T found afterwards.
        AppHost.click(fragment<FrmMyPage>().child(R.id.btnSetting))
        AppHost.click(fragment<FrmSetting>().child(rowId))
        return fragment()
    }

    /** Listed in this order: they were written at the same time. */
    private fun twoOfMyComments() = BackendState.now().let { at ->
        listOf("一つ目", "二つ目").map { state.addComment(firstTopic, null, it, "", 1, "", emptyList(), device, at) }
    }

    /** Someone else replies to my comment on the first topic, which notifies me. */
    private fun replyFromSomeoneElse() {
        val mine = state.addComment(firstTopic, null, "私のコメント", "", 1, "", emptyList(), device, BackendState.now())
        // idParent makes the backend record this as a reply to mine. asSomeoneElse throws unless
        // the backend answers with code 200.
        asSomeoneElse("create-comment", "idTopic" to firstTopic.id.toString(), "idParent" to mine.id.toString(), "content" to "返信です")
    }

    /**
     * Runs a backend handler in process as this device, holding the lock of state. The device id
     * goes first in the map, so a pair with the same key overrides it. The !! throws if handle
     * returns null.
     */
    private fun asUser(name: String, vararg params: Pair<String, String>): Any? =
        synchronized(state) { state.handle(name, BackendRequest(mapOf("deviceUUID" to device, *params), null, null))!!.payload }

    private fun asSomeoneElse(name: String, vararg fields: Pair<String, String>) {
        // Builds a JSON body with another device's id. Unlike asUser, the request parameter map is
        // empty and the fields travel in the body.
        val body = JsonObject().apply { addProperty("deviceUUID", "someone-else"); fields.forEach { addProperty(it.first, it.second) } }
        synchronized(state) { check(state.handle(name, BackendRequest(emptyMap(), null, body))!!.code == 200) }
    }

    /** The `total` the backend gives this user for a list. */
    private fun total(name: String): Int = (Gson().toJsonTree(asUser(name)).takeIf { it.isJsonObject }?.asJsonObject?.get("total")?.asInt) ?: 0

    /**
     * The payload's data list is written back to JSON and parsed as a list of maps. Its numbers
     * therefore come back as Double.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notificationsPayload(): List<Map<String, Any>> =
        Gson().fromJson(Gson().toJson((asUser("list-notifications") as Map<String, Any>)["data"]), List::class.java) as List<Map<String, Any>>

    /**
     * The id of the current destination in the main nav graph, or null if there is none.
     */
    private fun mainDestination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** A person's pull on the list: what SwipeRefreshLayout calls when the pull is released. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Reads the private mListener field by reflection and calls onRefresh on it. The
        // refreshing spinner itself is never set, and a null listener would fail the cast.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
    }

    /**
     * Throws with the type's name when no added fragment of that type has a view.
     */
    private inline fun <reified T : Fragment> fragment(): T =
        find(activity.supportFragmentManager, T::class.java) ?: error("no ${T::class.java.simpleName} shown")

    /**
     * Depth-first over the fragment tree: a fragment is checked before its children, and the first
     * match in manager order wins. A fragment of the type that is not added or has no view is
     * skipped, and its children are searched instead.
     */
    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { fragment ->
            if (type.isInstance(fragment) && fragment.isAdded && fragment.view != null) type.cast(fragment)
            else find(fragment.childFragmentManager, type)
        }

    /**
     * requireView throws if the fragment has no view. The result is cast unchecked to the type
     * asked for.
     */
    private fun <V : View> Fragment.child(id: Int): V = requireView().findViewById(id)

    /** A scroll to the last row that comes to rest: the list tells its listeners, as at the end of a fling. */
    private fun scrollToEnd(list: RecyclerView) {
        // Jumps to the last row, then settles twice so layout runs before the scroll state
        // changes.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(2)
        // setScrollState is private. Setting SETTLING and then IDLE calls the scroll listeners as
        // at the end of a fling, which is when the list asks for the next page.
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }.run {
            invoke(list, RecyclerView.SCROLL_STATE_SETTLING)
            invoke(list, RecyclerView.SCROLL_STATE_IDLE)
        }
        AppHost.settle()
    }

    /** Scrolls to the end; Robolectric draws no frames, so the scroll-changed call a device makes is made here. */
    private fun scrollToBottom(scrollView: NestedScrollView) {
        // Scrolls to the bottom edge of the only child; NestedScrollView clamps any overshoot.
        scrollView.scrollTo(0, scrollView.getChildAt(0).bottom)
        // dispatchOnScrollChanged is not public API, so it is reached by reflection.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(scrollView.viewTreeObserver)
        AppHost.settle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Settles twice so that pending adapter updates are laid out before the holder is read.
        AppHost.settle(2)
        // Fails with the adapter's item count when the row exists but has no holder, for example
        // when it lies outside the laid-out area.
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position of ${list.adapter?.itemCount} not laid out")
    }

    /**
     * An empty list when there is no adapter. Otherwise each row is laid out and its tvTitleTopic
     * text is read.
     */
    private fun titles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(R.id.tvTitleTopic).text.toString() }

    /**
     * All texts AppHost.texts collects under the fragment's root view.
     */
    private fun shown(fragment: Fragment) = AppHost.texts(fragment.requireView())
    private fun shown(view: View) = AppHost.texts(view)
}
