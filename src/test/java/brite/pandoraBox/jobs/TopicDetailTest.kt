/*
 * Robolectric tests that start MainActivity through AppHost against a stub backend, open a topic
 * from the ranking list and check the topic detail, comment thread and image screens. They change
 * AppHost.backend.state by adding topics, comments and replies or removing a topic, click views,
 * then compare on-screen text, adapter contents and the backend's stored Comment objects. Every
 * test starts with launch, directly or through openTopic, openNewTopic or searchFromPageTwo,
 * because each helper reads the activity field it sets. AppHost.settle runs between an action and
 * the assertions. The screen and view helpers look up the fragment shown in the nav host, and row
 * scrolls a list one position at a time to find a laid-out row.
 */
package brite.pandoraBox.jobs

import android.content.Intent
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.AppHost
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.dialog.DialogImagePreview
import brite.pandoraBox.fragment.FrmCommentTopic
import brite.pandoraBox.fragment.FrmDetailTopic
import brite.pandoraBox.fragment.FrmHome
import brite.pandoraBox.fragment.FrmImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendState
import stubs.backend.Comment
import stubs.backend.StubBackend
import stubs.backend.Topic
import java.net.URI

/** Section C (J12–J24): a topic's detail, its comments, threads and images, from the app's own start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TopicDetailTest {
    /**
     * A seeded topic the tests expect in the ranking, with entries numbered No.1 to No.5, where
     * No.4 replies to No.3 and No.3 replies to No.2.
     */
    private val lunch = "今日のお昼ごはん何にした？"
    /**
     * Set only by launch, so calling any helper before launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    // ---- J12 ----

    @Test
    fun openingARankingRowShowsTheTopicAndItsComments() {
        openTopic(lunch)
        val detail = screen<FrmDetailTopic>()
        assertEquals(lunch, view<TextView>(R.id.tvTitleTopic).text.toString())
        // The counter reads four while the adapter holds five entries, so the count leaves out one
        // entry; openNewTopic shows the topic body as No.1 with comments from No.2.
        assertEquals("4コメント", view<TextView>(R.id.tvNumberComments).text.toString())
        val comments = AppHost.texts(view<RecyclerView>(R.id.rvComment))
        assertTrue(comments.toString(), comments.contains("手作りのお弁当です。卵焼きがうまく焼けた！"))
        assertTrue(comments.toString(), comments.any { it.startsWith("No.2 はなこ") })
        assertEquals(5, detail.mAdapter.itemCount)
        // The icon-only controls have room on the screen and a word a person can read.
        listOf(R.id.imgSearch, R.id.tvShare, R.id.imgMenu, R.id.lnBackBottom, R.id.lnRenewBottom, R.id.lnCmtBottom, R.id.lnFavBottom, R.id.lnNextBottom)
            .map { view<View>(it) }.forEach { control ->
                val words = AppHost.texts(control).ifEmpty { AppHost.texts(control.parent as View) }
                // The text is taken from the control, or from its parent when the control shows
                // none, and exactly one text must be found.
                assertTrue(control.width > 0 && control.height > 0 && words.size == 1)
            }
    }

    @Test
    fun aTopicGoneFromTheServerShowsAnErrorThenGoesBack() {
        launch()
        // The topic is removed after launch, so the ranking still lists its row but loading the
        // detail fails.
        AppHost.backend.state.topics.removeIf { it.title == lunch }
        tapRow(view(R.id.rvRanking), lunch)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AppHost.click(dialog.findViewById(R.id.tvButtonOk))
        assertFalse(dialog.isShowing)
        screen<FrmHome>()
    }

    // ---- J13 ----

    @Test
    fun pagesThroughALongTopicWithTheButtonsAndThePagePicker() {
        // 120 added comments plus the topic body make 121 entries, so pages of 50 are 1–50, 51–100
        // and 101–121.
        val topic = openNewTopic("コメントがたくさんあるトピック", 120)
        // The first-page button is hidden while page 1 is shown.
        assertEquals(View.INVISIBLE, view<View>(R.id.lnFirstPage).visibility)
        assertEquals(listOf(1, 50), shownNumbers())

        AppHost.click(view(R.id.lnNextPage))
        assertEquals(listOf(51, 100), shownNumbers())
        assertEquals("2ページ（51〜100件）", view<TextView>(R.id.tvDesPage).text.toString())
        AppHost.click(view(R.id.lnLastPage))
        // The last page is partial: 121 − 100 leaves 21 entries, numbered 101 to 121.
        assertEquals(listOf(101, 121), shownNumbers())
        assertEquals(View.INVISIBLE, view<View>(R.id.lnNextPage).visibility)
        AppHost.click(view(R.id.lnPreviousPage))
        assertEquals(listOf(51, 100), shownNumbers())
        AppHost.click(view(R.id.lnFirstPage))
        assertEquals(listOf(1, 50), shownNumbers())

        // Tapping the page label opens a picker with one row per page.
        AppHost.click(view(R.id.lnDesPage))
        val picker = view<RecyclerView>(R.id.rvSelectPage)
        assertTrue(picker.isShown)
        assertEquals(listOf("1ページ（1〜50件）", "2ページ（51〜100件）", "3ページ（101〜121件）"), AppHost.texts(picker))
        // Adapter position 2 is the third page, so the list jumps to 101–121 and the picker
        // closes.
        AppHost.click(picker.findViewHolderForAdapterPosition(2)!!.itemView)
        assertFalse(picker.isShown)
        assertEquals(listOf(101, 121), shownNumbers())
        assertEquals("3ページ（101〜121件）", view<TextView>(R.id.tvDesPage).text.toString())
    }

    // ---- J14 ----

    @Test
    fun searchesCommentsStepsBetweenSearchesAndCancels() {
        openTopic(lunch)
        AppHost.click(view(R.id.imgSearch))
        search("卵焼き")
        assertEquals("検索結果 2件", view<TextView>(R.id.tvResult).text.toString())
        assertEquals(2, screen<FrmDetailTopic>().mAdapter.itemCount)
        // The match in No.2's text must carry exactly one BackgroundColorSpan, and that span must
        // cover only the keyword.
        val content = row(view(R.id.rvComment), "No.2 ").findViewById<TextView>(R.id.tvContent).text as Spanned
        val highlight = content.getSpans(0, content.length, BackgroundColorSpan::class.java).single()
        assertEquals("卵焼き", content.subSequence(content.getSpanStart(highlight), content.getSpanEnd(highlight)).toString())

        search("カレー")
        assertEquals("検索結果 0件", view<TextView>(R.id.tvResult).text.toString())
        // A search with no results shows the empty view.
        assertTrue(view<View>(R.id.clEmpty).isShown)

        // The bottom back and next controls step through earlier searches, restoring their result
        // count and hiding the empty view again.
        AppHost.click(view(R.id.lnBackBottom))
        assertEquals("検索結果 2件", view<TextView>(R.id.tvResult).text.toString())
        assertFalse(view<View>(R.id.clEmpty).isShown)
        AppHost.click(view(R.id.lnNextBottom))
        assertEquals("検索結果 0件", view<TextView>(R.id.tvResult).text.toString())

        // Cancelling drops the filter: all five entries come back and the result line is hidden.
        AppHost.click(view(R.id.tvCancel))
        assertEquals(5, screen<FrmDetailTopic>().mAdapter.itemCount)
        assertFalse(view<View>(R.id.tvResult).isShown)
    }

    @Test
    fun scrollingToTheEndOfAFullResultPageLoadsTheNextOne() {
        val topic = openNewTopic("コメントがたくさんあるトピック", 40)
        AppHost.click(view(R.id.imgSearch))
        // The topic body "たくさんのコメント" and the 40 comments "コメント2"…"コメント41" all contain the keyword,
        // so the search finds 41.
        search("コメント")
        assertEquals("検索結果 41件", view<TextView>(R.id.tvResult).text.toString())
        // The first result page holds 30 of the 41 results.
        assertEquals(30, screen<FrmDetailTopic>().mAdapter.itemCount)
        // Scrolling far past the end reaches the last row, which is expected to load the remaining
        // 11 results.
        view<RecyclerView>(R.id.rvComment).scrollBy(0, 1000000)
        AppHost.settle()
        assertEquals((1..41).toList(), screen<FrmDetailTopic>().mAdapter.data.map { it.sortNumber })
    }

    @Test
    fun backFromASearchPagesTheCommentsUnfilteredAgain() {
        // Leaves the search started on page 2; back must return to unfiltered paging on that page,
        // and last-page paging must still work.
        searchFromPageTwo()
        AppHost.click(view(R.id.lnBackBottom))
        assertEquals(listOf(51, 100), shownNumbers())
        AppHost.click(view(R.id.lnLastPage))
        assertEquals(listOf(101, 121), shownNumbers())
    }

    @Test
    fun cancellingASearchReturnsToThePageItStartedFrom() {
        searchFromPageTwo()
        AppHost.click(view(R.id.tvCancel))
        // After cancelling, the page label must name page 2 again, and next must step to page 3.
        assertEquals("2ページ（51〜100件）", view<TextView>(R.id.tvDesPage).text.toString())
        AppHost.click(view(R.id.lnNextPage))
        assertEquals(listOf(101, 121), shownNumbers())
    }

    // ---- J15 ----

    @Test
    fun renewShowsCommentsPostedMeanwhile() {
        openTopic(lunch)
        val state = AppHost.backend.state
        // A top-level comment, with null parent, is added after the screen has loaded, so only a
        // renew can show it.
        state.addComment(state.topics.first { it.title == lunch }, null, "あとから来たコメント", "", 1, "", emptyList(),
            StubBackend.SEED_DEVICE, BackendState.now())
        AppHost.click(view(R.id.lnRenewBottom))
        assertEquals("5コメント", view<TextView>(R.id.tvNumberComments).text.toString())
        assertEquals("あとから来たコメント", screen<FrmDetailTopic>().mAdapter.data.last().content)
    }

    @Test
    fun pullingToRefreshDuringASearchRunsTheSearchAgain() {
        openTopic(lunch)
        AppHost.click(view(R.id.imgSearch))
        search("卵焼き")
        val state = AppHost.backend.state
        // This comment contains the searched keyword, so running the search again gives 2 + 1 = 3
        // results.
        state.addComment(state.topics.first { it.title == lunch }, null, "卵焼きは塩派です", "", 1, "", emptyList(),
            StubBackend.SEED_DEVICE, BackendState.now())
        pull(view(R.id.swipeLayout))
        assertEquals("検索結果 3件", view<TextView>(R.id.tvResult).text.toString())
        assertEquals("卵焼きは塩派です", screen<FrmDetailTopic>().mAdapter.data.last().content)
    }

    // ---- J08 from the detail ----

    @Test
    fun theHeartWorksBeforeTheTopicHasLoaded() {
        launch()
        // The port is kept so the backend can be restarted on the address the app already uses.
        val port = URI(AppHost.backend.baseUrl).port
        // With the backend stopped, opening the topic fails and the error dialog is dismissed. The
        // finally block restarts the backend even if a step throws.
        AppHost.backend.stop()
        try {
            tapRow(view(R.id.rvRanking), lunch)
            AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvButtonOk))
        } finally {
            AppHost.backend.start(port)
        }
        // The heart is tapped after the failed load. The test then expects the detail screen and
        // the favorite_on background, checked through Robolectric's createdFromResId.
        AppHost.click(view(R.id.lnFavBottom))
        screen<FrmDetailTopic>()
        assertEquals(R.drawable.favorite_on, shadowOf(view<View>(R.id.bookmarked).background).createdFromResId)
    }

    // ---- J16 ----

    @Test
    fun shareOpensTheShareSheetWithTheTopic() {
        val topic = openNewTopic("共有したいトピック", 1)
        AppHost.click(view(R.id.tvShare))
        // Walks the started intents until a chooser appears; first throws if the sequence ends at
        // null without one.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must begin with the topic title followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(topic.title + "\n"))
    }

    // ---- J17 ----

    @Test
    fun likeAndDislikeCountOncePerScreen() {
        openTopic(lunch)
        // The backend's Comment object is read again after each click, so the counts checked are
        // the ones the backend holds.
        val second = comment(lunch, 2)
        val row = row(view(R.id.rvComment), "No.2 ")
        AppHost.click(row.findViewById(R.id.lnLike))
        assertEquals(13, second.like)
        val liked = row(view(R.id.rvComment), "No.2 ")
        assertEquals("いいね 13", liked.findViewById<TextView>(R.id.tvCountLike).text.toString())
        // With 13 likes and 1 dislike, the bar is 13 * 100 / 14 = 92 under integer division.
        assertEquals(13 * 100 / 14, liked.findViewById<ProgressBar>(R.id.progress_bar).progress)

        // A dislike after a like on the same comment changes neither count, so likes stay 13 and
        // dislikes stay 1.
        AppHost.click(liked.findViewById(R.id.lnDisLike))
        assertEquals(13, second.like)
        assertEquals(1, second.dislike)

        // A different comment still takes a vote, and its dislike label shows 1.
        val third = comment(lunch, 3)
        AppHost.click(row(view(R.id.rvComment), "No.3 ").findViewById(R.id.lnDisLike))
        assertEquals(1, third.dislike)
        assertEquals("よくない 1", row(view(R.id.rvComment), "No.3 ").findViewById<TextView>(R.id.tvCountDislike).text.toString())
    }

    @Test
    fun likingAThreadsRootCommentUpdatesItsBar() {
        openTopic(lunch)
        // Opens No.3's thread, whose header carries its own like and dislike controls.
        AppHost.click(row(view(R.id.rvComment), "No.3 ").findViewById(R.id.btnReply))
        val header = view<View>(R.id.parent_comment)
        AppHost.click(header.findViewById(R.id.lnDisLike))
        AppHost.click(header.findViewById(R.id.lnLike))
        // Both votes on the thread's root are recorded: 3 likes and 1 dislike, so the bar is 3 *
        // 100 / 4 = 75.
        assertEquals(1, comment(lunch, 3).dislike)
        assertEquals(3, comment(lunch, 3).like)
        assertEquals("よくない 1", header.findViewById<TextView>(R.id.tvCountDislike).text.toString())
        assertEquals(3 * 100 / 4, header.findViewById<ProgressBar>(R.id.progress_bar).progress)
    }

    // ---- J18 ----

    @Test
    fun reportingACommentAsksThenConfirms() {
        openTopic(lunch)
        // The topic body, No.1, shows no report link.
        assertFalse(row(view(R.id.rvComment), "No.1 ").findViewById<View>(R.id.tvReport).isShown)
        AppHost.click(row(view(R.id.rvComment), "No.3 ").findViewById(R.id.tvReport))
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm dialog is titled with the comment's number.
        assertEquals("No.3のコメント", confirm.findViewById<TextView>(R.id.tvTitle).text.toString())
        AppHost.click(confirm.findViewById(R.id.tvReport))

        // The backend keeps reporters per comment, and one report adds exactly one.
        assertEquals(1, comment(lunch, 3).reporters.size)
        val success = ShadowDialog.getLatestDialog()
        assertTrue(success.isShowing)
        assertEquals("通報しました", success.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The success dialog's button also uses the tvReport id.
        AppHost.click(success.findViewById(R.id.tvReport))
        assertFalse(success.isShowing)
    }

    // ---- J19 ----

    @Test
    fun tappingACommentImageShowsItFullScreen() {
        openTopic(lunch)
        AppHost.click(row(view(R.id.rvComment), "No.5 ").findViewById(R.id.imgComment))
        // The preview is a DialogImagePreview added to the detail fragment's child fragment
        // manager, and single requires exactly one.
        val preview = screen<FrmDetailTopic>().childFragmentManager.fragments.filterIsInstance<DialogImagePreview>().single()
        assertTrue(preview.dialog!!.isShowing)
        AppHost.click(preview.dialog!!.findViewById(R.id.imgClose))
        // After closing, the dialog may be gone (null) or hidden; either passes.
        assertTrue(preview.dialog?.isShowing != true)
    }

    // ---- J20 ----

    @Test
    fun tappingALinkCardOpensTheBrowser() {
        openTopic(lunch)
        AppHost.click(row(view(R.id.rvComment), "No.5 ").findViewById(R.id.clUrl))
        // The link card starts an ACTION_VIEW intent whose data is the card's URL.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/ramen", intent.dataString)
    }

    // ---- J21 ----

    @Test
    fun opensACommentThreadAndLoadsMoreReplies() {
        openTopic(lunch)
        val state = AppHost.backend.state
        val root = comment(lunch, 2)
        // 35 replies to No.2 are added after the detail has loaded, so they first appear when the
        // thread opens.
        repeat(35) { state.addComment(root.topic, root, "返信その${it + 1}", "", 1, "", emptyList(), StubBackend.SEED_DEVICE, BackendState.now()) }
        AppHost.click(row(view(R.id.rvComment), "No.2 ").findViewById(R.id.btnReply))

        screen<FrmCommentTopic>()
        assertEquals(lunch, view<TextView>(R.id.tvTitleTopic).text.toString())
        val header = view<View>(R.id.parent_comment)
        assertTrue(AppHost.texts(header).contains("手作りのお弁当です。卵焼きがうまく焼けた！"))
        val replies = view<RecyclerView>(R.id.listChildComment)
        // The thread loads replies in pages, and the first page holds 30.
        assertEquals(30, replies.adapter!!.itemCount)
        view<View>(R.id.scrollView).scrollTo(0, 100000)
        AppHost.settle()
        // 35 added replies plus the seeded No.3, which replies to No.2, give 36.
        assertEquals(36, replies.adapter!!.itemCount)

        // A pull starts the thread again from its first page.
        view<View>(R.id.scrollView).scrollTo(0, 0)
        // The refresh resets the thread to its first page of 30.
        pull(view(R.id.swipeLayout))
        assertEquals(30, replies.adapter!!.itemCount)
    }

    // ---- J22 ----

    @Test
    fun theParentLinkOpensTheParentsThread() {
        openTopic(lunch)
        val row = row(view(R.id.rvComment), "No.4 ")
        // The parent link names the comment being replied to.
        assertEquals(">>3 への返信", row.findViewById<TextView>(R.id.tvParent).text.toString())
        AppHost.click(row.findViewById(R.id.tvParent))
        screen<FrmCommentTopic>()
        assertTrue(AppHost.texts(view(R.id.parent_comment)).contains("卵焼きいいですね。甘い派ですか？"))

        val header = view<View>(R.id.parent_comment)
        // The thread header for No.3 has its own link to No.2, and following it opens No.2's
        // thread, where No.3 is listed as a reply.
        assertEquals(">>2 への返信", header.findViewById<TextView>(R.id.tvParent).text.toString())
        AppHost.click(header.findViewById(R.id.tvParent))
        assertTrue(AppHost.texts(view(R.id.parent_comment)).contains("手作りのお弁当です。卵焼きがうまく焼けた！"))
        assertTrue(AppHost.texts(view(R.id.listChildComment)).contains("卵焼きいいですね。甘い派ですか？"))
    }

    // ---- J23 ----

    @Test
    fun backAndNextStepBetweenVisitedScreens() {
        openTopic(lunch)
        AppHost.click(row(view(R.id.rvComment), "No.2 ").findViewById(R.id.btnReply))
        screen<FrmCommentTopic>()
        // The bottom back and next controls move through visited screens; next is enabled after
        // going back and reopens No.2's thread.
        AppHost.click(view(R.id.lnBackBottom))
        screen<FrmDetailTopic>()
        assertTrue(view<View>(R.id.btn_next).isEnabled)
        AppHost.click(view(R.id.lnNextBottom))
        screen<FrmCommentTopic>()
        assertTrue(AppHost.texts(view(R.id.parent_comment)).contains("手作りのお弁当です。卵焼きがうまく焼けた！"))
    }

    // ---- J24 ----

    @Test
    fun browsesTheTopicsImagesInAGridAndAPager() {
        openTopic(lunch)
        AppHost.click(view(R.id.lnImage))
        screen<FrmImages>()
        val grid = view<RecyclerView>(R.id.rvImages)
        // The image grid for this topic is expected to hold two images.
        assertEquals(2, grid.adapter!!.itemCount)
        AppHost.click(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.image))
        val pager = view<ViewPager2>(R.id.viewPager)
        assertTrue(pager.isShown)
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        // While the pager is open, back first steps to the previous page, then closes the pager;
        // next reopens it.
        AppHost.click(view(R.id.lnBackBottom))
        assertEquals(0, pager.currentItem)
        AppHost.click(view(R.id.lnBackBottom))
        assertFalse(pager.isShown)
        AppHost.click(view(R.id.lnNextBottom))
        assertTrue(pager.isShown)

        // Two backs close the pager and leave the images screen; next then returns to it.
        AppHost.click(view(R.id.lnBackBottom))
        AppHost.click(view(R.id.lnBackBottom))
        screen<FrmDetailTopic>()
        AppHost.click(view(R.id.lnNextBottom))
        screen<FrmImages>()
    }

    // ---- helpers ----

    private fun launch() {
        // Stores the launched activity for the screen and view helpers.
        activity = AppHost.launch().get()
    }

    private fun openTopic(title: String) {
        launch()
        // The seeded topic is already in the ranking, so the row is tapped without clicking
        // lnRanking first.
        tapRow(view(R.id.rvRanking), title)
        screen<FrmDetailTopic>()
    }

    /** Starts, adds a topic with [count] comments after its first, then opens it from the ranking. */
    private fun openNewTopic(title: String, count: Int): Topic {
        launch()
        val topic = AppHost.backend.state.run {
            // The topic body counts as entry No.1, so comment texts start at "コメント2" to match
            // their numbers, and all of them contain the keyword "コメント".
            addTopic(title, "たくさんのコメント", 1, "", 1, "", emptyList(), StubBackend.SEED_DEVICE, BackendState.now()).also { topic ->
                repeat(count) { addComment(topic, null, "コメント${it + 2}", "", 1, "", emptyList(), StubBackend.SEED_DEVICE, BackendState.now()) }
            }
        }
        // lnRanking is clicked after the topic is added to the backend, before the row is searched
        // for.
        AppHost.click(view(R.id.lnRanking))
        tapRow(view(R.id.rvRanking), topic.title)
        return topic
    }

    /** A topic of 121 comments on its second page, then a search that finds them all. */
    private fun searchFromPageTwo() {
        // 121 entries, moved to page 2, then a search for "コメント", which every entry contains.
        openNewTopic("コメントがたくさんあるトピック", 120)
        AppHost.click(view(R.id.lnNextPage))
        AppHost.click(view(R.id.imgSearch))
        search("コメント")
    }

    /**
     * Matches on title and number; first throws if no such comment exists.
     */
    private fun comment(title: String, number: Int): Comment =
        AppHost.backend.state.comments.first { it.topic.title == title && it.number == number }

    /** The first and last comment numbers on the shown page. */
    private fun shownNumbers(): List<Int> {
        // list.first and list.last throw when the adapter is empty.
        val list = screen<FrmDetailTopic>().mAdapter.data.map { it.sortNumber }
        return listOf(list.first(), list.last())
    }

    private fun search(keyword: String) {
        val box = view<EditText>(R.id.edtSearch)
        box.setText(keyword)
        // Sends the keyboard's search action as a person pressing search would; settle lets the
        // search finish.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
    }

    /** A person's pull on the list: the swipe layout tells its listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // with no gesture; this depends on that field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
    }

    /**
     * Reified so the `is T` check runs at run time; the nav host's primary navigation fragment is
     * the shown destination, and the message names what was found instead.
     */
    private inline fun <reified T : Fragment> screen(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue("shown: $shown", shown is T)
        return shown as T
    }

    /** The view with this id on the shown screen. */
    private fun <T : View> view(id: Int): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Searches the shown fragment's view first, or the decor view when there is none. If that
        // fails, it falls back to the whole activity, which finds views outside the fragment.
        val root = host.childFragmentManager.primaryNavigationFragment?.view ?: activity.window.decorView
        return root.findViewById<T>(id) ?: activity.findViewById(id)
    }

    private fun tapRow(list: RecyclerView, text: String) = AppHost.click(row(list, text))

    /** The laid-out row of [list] that shows a text starting with [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Each position is scrolled into view and settled before reading, because only laid-out
        // rows have a view holder. Positions with no holder are skipped.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppHost.settle(2)
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Texts are matched by prefix, so a trailing space in "No.2 " keeps it from matching
            // "No.20".
            if (AppHost.texts(view).any { it.startsWith(text) }) return view
        }
        // Reports every text in the list when no row matches.
        throw AssertionError("no row shows $text in ${AppHost.texts(list)}")
    }
}
