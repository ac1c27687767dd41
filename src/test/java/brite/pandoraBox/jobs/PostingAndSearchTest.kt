/*
 * Drives the app from launch through posting comments and replies, attaching gallery and camera
 * photos, editing link previews, creating topics, browsing categories, searching, sorting and
 * sharing. Results are checked both on screen and in what the in-process backend stored. Each test
 * launches MainActivity through AppHost, taps views with AppHost.click, and takes the fragment in
 * front from shown, which fails unless exactly one fragment of the type is resumed. Photo picks
 * are answered with the PickedImages provider, the shadow content resolver and results delivered
 * to the shadow activity. Sharing, rating and settings are checked through the intents the
 * activity started. A few tests build an adapter or view directly, without navigating.
 */
package brite.pandoraBox.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.AppHost
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.adapter.AdapterConfirmContentComment
import brite.pandoraBox.adapter.SearchAdapter
import brite.pandoraBox.data.entity.UrlInfoData
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponseSearch
import brite.pandoraBox.dialog.DialogSelectImage
import brite.pandoraBox.fragment.FrmConfirmInformationComment
import brite.pandoraBox.fragment.FrmConfirmInformationTopic
import brite.pandoraBox.fragment.FrmDetailTopic
import brite.pandoraBox.fragment.FrmFinnishComment
import brite.pandoraBox.fragment.FrmFinnishPostTopic
import brite.pandoraBox.fragment.FrmHome
import brite.pandoraBox.fragment.FrmInputCreateComment
import brite.pandoraBox.fragment.FrmInputInformationTopic
import brite.pandoraBox.fragment.FrmListCategory
import brite.pandoraBox.fragment.FrmMyComment
import brite.pandoraBox.fragment.FrmPreMakeTopic
import brite.pandoraBox.fragment.FrmRanking
import brite.pandoraBox.fragment.FrmSearchTopic
import brite.pandoraBox.utils.bindImage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendState
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Jobs J25–J33 (posting topics and comments, search) from the app's own start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PostingAndSearchTest {
    /**
     * A getter, so it reads the backend's current state at each use.
     */
    private val backend get() = AppHost.backend.state

    // ---- J25 post a comment or reply ----

    @Test
    fun postsACommentAndMyCommentsShowsIt() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.findViewById(R.id.lnMyPage))
        AppHost.click(activity.findViewById(R.id.tvComment))
        // Before anything is posted, the my comments tab shows its empty layout.
        assertTrue(activity.shown<FrmMyComment>().view<View>(R.id.lnEmpty).isShown)

        AppHost.click(activity.findViewById(R.id.lnRanking))
        // Remembers the first ranked topic's title so the stored comment can be matched to it.
        val title = openFirstRankedTopic(activity)
        AppHost.click(activity.shown<FrmDetailTopic>().view(R.id.lnCmtBottom))
        val input = activity.shown<FrmInputCreateComment>()
        input.view<EditText>(R.id.edtContent).setText("わたしはカレーでした")
        AppHost.click(input.view(R.id.tvConfirm))
        val confirm = activity.shown<FrmConfirmInformationComment>()
        // The confirm screen repeats the text together with the name shown for the poster.
        assertTrue(AppHost.texts(confirm.requireView()).containsAll(listOf("わたしはカレーでした", "匿名")))
        AppHost.click(confirm.view(R.id.tvAccept))

        // The newest entry in the backend's comment list. A null parent means a top-level comment
        // rather than a reply.
        val posted = backend.comments.last()
        assertEquals("わたしはカレーでした", posted.content)
        assertEquals(title, posted.topic.title)
        assertEquals(null, posted.parent)
        // Finishing returns to the detail of the same topic; shown throws if it is not in front.
        AppHost.click(activity.shown<FrmFinnishComment>().view(R.id.tvFinnish))
        activity.shown<FrmDetailTopic>()

        // Back leaves the topic. Reopening my comments must now list the posted text.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        AppHost.click(activity.findViewById(R.id.lnMyPage))
        AppHost.click(activity.findViewById(R.id.tvComment))
        assertTrue(AppHost.texts(activity.shown<FrmMyComment>().requireView()).contains("わたしはカレーでした"))
    }

    @Test
    fun repliesToACommentAfterRepairingTheText() {
        val activity = AppHost.launch().get()
        openFirstRankedTopic(activity)
        val comments = activity.shown<FrmDetailTopic>().view<RecyclerView>(R.id.rvComment)
        // The second row of the detail list. Its parent text is whichever of its texts equals some
        // comment's content in the backend.
        val row = comments.findViewHolderForAdapterPosition(1)!!.itemView
        val parentText = AppHost.texts(row).first { text -> backend.comments.any { it.content == text } }
        AppHost.click(row.findViewById(R.id.lnReply))

        val input = activity.shown<FrmInputCreateComment>()
        input.view<EditText>(R.id.edtContent).setText("同感です")
        // Unchecking incognito lets the typed name be sent as the author.
        input.view<CheckBox>(R.id.chkBoxIncognito).isChecked = false
        input.view<EditText>(R.id.edtName).setText("たろう")
        AppHost.click(input.view(R.id.tvConfirm))
        // Repair goes back to input, where the text is changed before confirming again.
        AppHost.click(activity.shown<FrmConfirmInformationComment>().view(R.id.tvRepair))
        activity.shown<FrmInputCreateComment>().view<EditText>(R.id.edtContent).setText("まったく同感です")
        AppHost.click(input.view(R.id.tvConfirm))
        val confirm = activity.shown<FrmConfirmInformationComment>()
        assertTrue(AppHost.texts(confirm.requireView()).containsAll(listOf("まったく同感です", "たろう")))
        AppHost.click(confirm.view(R.id.tvAccept))

        activity.shown<FrmFinnishComment>()
        val posted = backend.comments.last()
        assertEquals("まったく同感です", posted.content)
        assertEquals("たろう", posted.author)
        // The reply is stored with the chosen comment as its parent.
        assertEquals(parentText, posted.parent?.content)
    }

    @Test
    fun aBlankCommentStaysOnTheInputStep() {
        val activity = AppHost.launch().get()
        openFirstRankedTopic(activity)
        AppHost.click(activity.shown<FrmDetailTopic>().view(R.id.lnCmtBottom))
        val before = backend.comments.size
        val input = activity.shown<FrmInputCreateComment>()
        // Content made only of spaces.
        input.view<EditText>(R.id.edtContent).setText("   ")
        AppHost.click(input.view(R.id.tvConfirm))

        // shown throws unless the input screen is still in front, and the comment count must be
        // unchanged.
        activity.shown<FrmInputCreateComment>()
        assertEquals(before, backend.comments.size)
    }

    // ---- J26 attach a photo ----

    @Test
    fun attachesAGalleryPhotoToACommentWithoutText() {
        val activity = AppHost.launch().get()
        // Granted up front so picking a photo asks for no permission.
        grantPhotoPermissions()
        val photo = photoFile(activity, "gallery.png")
        // Registers PickedImages under the authority the picked uri uses below.
        Robolectric.setupContentProvider(PickedImages::class.java, "picked.images")
        openFirstRankedTopic(activity)
        AppHost.click(activity.shown<FrmDetailTopic>().view(R.id.lnCmtBottom))
        val input = activity.shown<FrmInputCreateComment>()

        AppHost.click(input.view(R.id.imgTopic))
        AppHost.click(selectImageDialog(activity).requireView().findViewById(R.id.tvSelectPic))
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // The uri path is the file's absolute path, which PickedImages returns as the DATA column.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.images/" + photo.absolutePath)))
        AppHost.settle()
        AppHost.click(input.view(R.id.tvConfirm))

        val confirm = activity.shown<FrmConfirmInformationComment>()
        assertTrue(confirm.view<View>(R.id.imgTopic).isShown)
        AppHost.click(confirm.view(R.id.tvAccept))
        activity.shown<FrmFinnishComment>()
        val posted = backend.comments.last()
        // Posting with only a photo stores empty content, and the stored image bytes match the
        // picked file.
        assertEquals("", posted.content)
        assertArrayEquals(photo.readBytes(), backend.images.getValue(posted.image).bytes)
    }

    @Test
    fun aGalleryImageWithoutAFilePathIsSentAsACopyAndOneThatFailsToLoadIsLeftOut() {
        val activity = AppHost.launch().get()
        grantPhotoPermissions()
        val photo = photoFile(activity, "served.png")
        // A cloud image: its bytes can be read, but no file path is given for it.
        val served = Uri.parse("content://served.images/photo")
        // Reading the served uri through the shadow resolver yields the photo file's bytes, though
        // no provider gives a path for it.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(served) { photo.inputStream() }
        // The provider is registered under the authority of the first uri below. Querying it
        // returns /broken as a DATA path, and no file exists at that path.
        Robolectric.setupContentProvider(PickedImages::class.java, "com.google.android.apps.photos.content")
        openFirstRankedTopic(activity)
        AppHost.click(activity.shown<FrmDetailTopic>().view(R.id.lnCmtBottom))
        val input = activity.shown<FrmInputCreateComment>()
        val crashes = ArrayList<Throwable>()
        // Records exceptions thrown on this thread instead of letting them abort the test, so a
        // failed load shows up as a listed crash.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The broken pick comes first and the served one second. Each pick reopens the
            // select-image dialog.
            for (picked in listOf(Uri.parse("content://com.google.android.apps.photos.content/broken"), served)) {
                AppHost.click(input.view(R.id.imgTopic))
                AppHost.click(selectImageDialog(activity).requireView().findViewById(R.id.tvSelectPic))
                shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
                AppHost.settle()
            }
        } finally {
            // Cleared in finally so the handler does not leak into other tests.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Neither pick may have thrown.
        assertEquals(emptyList<Throwable>(), crashes)
        AppHost.click(input.view(R.id.tvConfirm))
        AppHost.click(activity.shown<FrmConfirmInformationComment>().view(R.id.tvAccept))
        activity.shown<FrmFinnishComment>()
        // The posted comment's image is a key of the backend's images, so the served copy was
        // sent.
        assertTrue(backend.images.containsKey(backend.comments.last().image))
    }

    @Test
    fun takesACameraPhotoForATopic() {
        val activity = AppHost.launch().get()
        grantPhotoPermissions()
        // Registers an activity for the capture intent so the app finds a camera to start.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" }
        })
        val input = openTopicInput(activity)
        input.view<EditText>(R.id.edtTitle).setText("夕焼け")
        input.view<EditText>(R.id.edtContent).setText("今日の空です")

        AppHost.click(input.view(R.id.imgTopic))
        AppHost.click(selectImageDialog(activity).requireView().findViewById(R.id.tvTakeNewPic))
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The capture request must carry an output uri from the app's FileProvider authority.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("brite.pandoraBox.provider", output.authority)
        val shot = pngBytes()
        // The camera app writes the shot into the file the FileProvider uri names.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(shot)
        // A camera result carries no data intent, so the app must read the shot from the output
        // file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        AppHost.settle()
        AppHost.click(input.view(R.id.tvConfirm))
        AppHost.click(activity.shown<FrmConfirmInformationTopic>().view(R.id.tvAccept))

        activity.shown<FrmFinnishPostTopic>()
        val topic = backend.topics.last()
        assertEquals("夕焼け", topic.title)
        // The topic's stored image equals the bytes written as the shot.
        assertArrayEquals(shot, backend.images.getValue(topic.image).bytes)
    }

    @Test
    fun aDeniedPermissionOffersTheSettings() {
        // Notices already allowed, so the start screen asks for nothing and the photo request is the only one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppHost.launch().get()
        val input = openTopicInput(activity)
        AppHost.click(input.view(R.id.imgTopic))
        // The photo request must ask for camera and media-image permissions together, in that
        // order.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Both permissions are denied through the activity's result callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the snackbar slides in

        // The snackbar offers the settings message, and no select-image dialog was opened.
        assertTrue(AppHost.texts(activity.window.decorView).contains(activity.getString(R.string.goto_setting_permission_image_and_camera)))
        assertTrue(allFragments(activity.supportFragmentManager).none { it is DialogSelectImage })
        // Taps the shown, clickable view whose text is the settings string. The !! throws if no
        // such view exists.
        AppHost.click(viewWithText(activity.window.decorView, activity.getString(R.string.str_setting))!!)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's details screen through a package: uri.
        assertEquals("package:" + activity.packageName, settings.data.toString())
    }

    // ---- J27 edit link previews ----

    @Test
    fun editsALinkPreviewBeforePublishing() {
        val activity = AppHost.launch().get()
        openFirstRankedTopic(activity)
        AppHost.click(activity.shown<FrmDetailTopic>().view(R.id.lnCmtBottom))
        val input = activity.shown<FrmInputCreateComment>()
        // A link in the text makes the confirm screen list a preview card for it.
        input.view<EditText>(R.id.edtContent).setText("参考にどうぞ https://example.com/curry")
        AppHost.click(input.view(R.id.tvConfirm))

        val confirm = activity.shown<FrmConfirmInformationComment>()
        val rows = confirm.view<RecyclerView>(R.id.rvUrl)
        // The first row of the url list whose clUrl card is shown.
        val link = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<View>(R.id.clUrl).isShown }
        assertEquals("https://example.com/curry", link.findViewById<TextView>(R.id.tvUrl).text.toString())
        AppHost.click(link.findViewById(R.id.tvEditURL))
        // A height above 0 means each edit control was laid out once editing opened.
        listOf(R.id.edtTitle, R.id.imgPrev, R.id.imgNext, R.id.imgClear, R.id.tvEditURL2).forEach { assertTrue(link.findViewById<View>(it).height > 0) }
        link.findViewById<EditText>(R.id.edtTitle).setText("カレーの作り方")
        link.findViewById<EditText>(R.id.edtContent).setText("スパイスから作るカレー")
        // Clearing removes the preview image, so the stored card has an empty image.
        AppHost.click(link.findViewById(R.id.imgClear))
        // Closing the editor keeps the edited title on the card.
        AppHost.click(link.findViewById(R.id.tvEditURL2))
        assertEquals("カレーの作り方", link.findViewById<TextView>(R.id.tvTitleUrl).text.toString())
        AppHost.click(confirm.view(R.id.tvAccept))

        activity.shown<FrmFinnishComment>()
        // single throws unless exactly one url info was stored with the comment.
        val card = backend.comments.last().urlInfo.single()
        assertEquals("https://example.com/curry", card["url"])
        assertEquals("カレーの作り方", card["title"])
        assertEquals("スパイスから作るカレー", card["content"])
        assertEquals("", card["image"])
    }

    @Test
    fun theLinkImageStepperStopsAtTheLastImageAndAfterClearingNoImages() {
        val activity = AppHost.launch().get()
        // Builds one bound row outside any screen, using a no-op callback and a FrameLayout as
        // parent. The fifth UrlInfo argument is the last image, or empty when there are no images.
        fun row(images: List<String>): View {
            val info = ResponseDetailTopic.UrlInfo("https://example.com/a", "a", "a", ArrayList(images), images.lastOrNull() ?: "")
            val adapter = AdapterConfirmContentComment(activity) { _, _, _, _ -> }
            adapter.initData(arrayListOf(UrlInfoData("", info, 0, 0)))
            return adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 0) }.itemView
        }
        val images = listOf(1, 2).map { AppHost.backend.baseUrl + "images/$it.png" }
        // With the last of two images selected, next is disabled.
        assertFalse(row(images).findViewById<View>(R.id.imgNext).isEnabled)

        val none = row(emptyList())
        AppHost.click(none.findViewById(R.id.imgClear))
        // After clearing a card that has no images, next stays disabled.
        assertFalse(none.findViewById<View>(R.id.imgNext).isEnabled)
    }

    // ---- J28 create a new topic, J29 the finish screen ----

    @Test
    fun createsATopicThenFinishReturnsToTheRanking() {
        val activity = AppHost.launch().get()
        val input = openTopicInput(activity)
        input.view<EditText>(R.id.edtTitle).setText("おすすめの本")
        input.view<EditText>(R.id.edtContent).setText("最近読んでよかった本を教えてください")
        input.view<CheckBox>(R.id.chkBoxIncognito).isChecked = false
        input.view<EditText>(R.id.edtName).setText("本の虫")
        // The name field is filled only after incognito is unchecked.
        AppHost.click(input.view(R.id.tvConfirm))

        val confirm = activity.shown<FrmConfirmInformationTopic>()
        assertTrue(AppHost.texts(confirm.requireView()).containsAll(listOf("おすすめの本", "最近読んでよかった本を教えてください", "本の虫")))
        AppHost.click(confirm.view(R.id.tvAccept))
        // The newest backend topic carries the typed title and name as author.
        val topic = backend.topics.last()
        assertEquals("おすすめの本", topic.title)
        assertEquals("本の虫", topic.author)

        val finish = activity.shown<FrmFinnishPostTopic>()
        AppHost.click(finish.view(R.id.tvRegisterEmail)) // J29: no e-mail notices yet, the tap does nothing
        activity.shown<FrmFinnishPostTopic>()
        AppHost.click(finish.view(R.id.tvFinnish))

        // Finish goes back to home with pager item 0 shown, and the ranking then lists the new
        // topic.
        assertEquals(0, activity.shown<FrmHome>().view<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(AppHost.texts(activity.shown<FrmRanking>().requireView()).contains("おすすめの本"))
        // The new topic button still opens the pre-make screen afterwards.
        AppHost.click(activity.findViewById(R.id.lnNewTopic))
        activity.shown<FrmPreMakeTopic>()
    }

    @Test
    fun aTopicWithoutATitleIsNotPrepared() {
        val activity = AppHost.launch().get()
        val input = openTopicInput(activity)
        input.view<EditText>(R.id.edtContent).setText("タイトルを書き忘れました")
        AppHost.click(input.view(R.id.tvConfirm))

        activity.shown<FrmInputInformationTopic>()
        // Nothing is posted, so the backend stays at the 4 topics this test expects it to start
        // with.
        assertEquals(4, backend.topics.size)
    }

    // ---- J30 categories, J31 search ----

    @Test
    fun browsesCategoriesAndOpensOne() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.findViewById(R.id.lnSearch))
        val categories = activity.shown<FrmListCategory>()
        val list = categories.view<RecyclerView>(R.id.rclViewCategory)
        // The category list shows every category title the backend holds.
        assertTrue(AppHost.texts(list).containsAll(backend.categories.map { it.title }))

        // Finds the category row by its text. Only rows with a view holder are searched, and each
        // must have one or the !! throws.
        val gourmet = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { AppHost.texts(it).contains("グルメ") }
        AppHost.click(gourmet)
        val search = activity.shown<FrmSearchTopic>()
        val shown = AppHost.texts(search.requireView())
        // The search screen shows the category's heading and a matching topic, but not a topic
        // from another category.
        assertTrue(shown.toString(), shown.containsAll(listOf("「グルメ」一覧", "今日のお昼ごはん何にした？")))
        assertFalse(shown.contains("節約のコツを共有しよう"))

        // Back from search returns to the category list.
        AppHost.click(search.binding().btnBack)
        activity.shown<FrmListCategory>()
    }

    @Test
    fun searchesByKeywordAndShowsNoTopicWhenNothingMatches() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.findViewById(R.id.lnSearch))
        val categories = activity.shown<FrmListCategory>()
        categories.view<EditText>(R.id.searchView).setText("ドラマ")
        AppHost.click(categories.view(R.id.btnSearch))
        val search = activity.shown<FrmSearchTopic>()
        // Only topic titles are compared, so a keyword search must show exactly the one matching
        // topic.
        assertEquals(listOf("最近見て面白かったドラマ"), shownTitles(search))

        search.binding().searchView.setText("宇宙旅行")
        AppHost.click(search.binding().btnSearch)
        // A keyword with no match shows no titles and the not-found string.
        assertEquals(emptyList<String>(), shownTitles(search))
        assertTrue(AppHost.texts(search.requireView()).contains(activity.getString(R.string.topic_not_found)))
    }

    @Test
    fun searchLoadsTheNextPageAtTheEndOfTheList() {
        val activity = AppHost.launch().get()
        // 60 topics in category 4, each a minute older than the one before. Topic 1 is the newest
        // and topic 60 the oldest.
        repeat(60) { backend.addTopic("旅行の話 ${it + 1}", "旅の思い出", 4, "", 1, "", emptyList(), "seed", BackendState.now() - it * 60_000L) }
        AppHost.click(activity.findViewById(R.id.lnSearch))
        val categories = activity.shown<FrmListCategory>()
        categories.view<EditText>(R.id.searchView).setText("旅行の話")
        AppHost.click(categories.view(R.id.btnSearch))
        val search = activity.shown<FrmSearchTopic>()
        // The first page shows 50 of them.
        assertEquals(50, shownTitles(search).size)

        // single throws unless the search screen holds exactly one NestedScrollView.
        val scroll = viewsOf(search.requireView()).filterIsInstance<NestedScrollView>().single()
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // A drawn frame reports the scroll to the tree observer; Robolectric has no surface to draw on.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        AppHost.settle()
        // Scrolling to the end loads the last 10, and all 60 are in order.
        assertEquals((1..60).map { "旅行の話 $it" }, shownTitles(search))
    }

    @Test
    fun searchResultsChangeTheListOnlyOnTheMainThread() {
        val adapter = SearchAdapter()
        // updateData is given one result, but the adapter's count must only change once the main
        // looper runs.
        adapter.updateData(listOf(ResponseSearch.Search(0, 0, "", "", 0, "", 1, "", "", "", 0, 1, "旅行の話")))
        // While the main thread is busy, the list it lays out stays as it was.
        Thread.sleep(300)
        // Sleeping the test thread does not run the main looper, so the count is still 0.
        assertEquals(0, adapter.itemCount)
        // One settle pass applies the change.
        AppHost.settle(1)
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun aCategoryIconShowsWhenItsRowIsBoundAgainWithAnImage() {
        val icon = ImageView(RuntimeEnvironment.getApplication())
        // Binds no image first, then an image url. The icon must end up visible, as when a
        // recycled row is bound again.
        icon.bindImage(null)
        icon.bindImage(AppHost.backend.baseUrl + "images/1.png")
        assertEquals(View.VISIBLE, icon.visibility)
    }

    // ---- J32 sort and filter ----

    @Test
    fun sortAndRangeAreSentAndSaved() {
        val activity = AppHost.launch().get()
        // A topic 60 days old with 5 comments. It must lead when sorted by comments and must fall
        // out of the narrower range.
        backend.addTopic("昔の話題", "二か月前の投稿です", 4, "", 1, "", emptyList(), "seed", BackendState.now() - 60 * BackendState.DAY)
            .also { old -> repeat(5) { backend.addComment(old, null, "懐かしい", "", 1, "", emptyList(), "seed", BackendState.now()) } }
        AppHost.click(activity.findViewById(R.id.lnSearch))
        AppHost.click(activity.shown<FrmListCategory>().view(R.id.btnSearch))
        val search = activity.shown<FrmSearchTopic>()
        // The default order puts the lunch topic first, and the old topic is still in range.
        assertEquals("今日のお昼ごはん何にした？", shownTitles(search).first())
        assertTrue(shownTitles(search).contains("昔の話題"))

        // Sort position 1 moves the old, most-commented topic to the top.
        search.binding().spinnerTypeSort.select(1)
        assertEquals("昔の話題", shownTitles(search).first())
        // Range position 2 drops the old topic, which leaves 4 titles.
        search.binding().spinnerRange.select(2)
        assertFalse(shownTitles(search).contains("昔の話題"))
        assertEquals(4, shownTitles(search).size)

        val prefs = PrefManager.getInstance(activity)
        // The chosen sort and range are saved to preferences under these keys and values.
        assertEquals("comments", prefs.getString("keyTypeSort", ""))
        assertEquals("w", prefs.getString("keyRangeTopic", ""))
    }

    // ---- J33 share a search or category link ----

    @Test
    fun sharesTheCategoryAndTheSearchLink() {
        val activity = AppHost.launch().get()
        AppHost.click(activity.findViewById(R.id.lnSearch))
        val list = activity.shown<FrmListCategory>().view<RecyclerView>(R.id.rclViewCategory)
        // The first category row; its share link names that category with the default type and
        // range.
        AppHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.click(activity.shown<FrmSearchTopic>().binding().tvShare)
        assertEquals("http://share.example/topics/category/ニュース?type=new&range=y", sharedText(activity))

        AppHost.click(activity.shown<FrmSearchTopic>().binding().btnBack)
        val categories = activity.shown<FrmListCategory>()
        categories.view<EditText>(R.id.searchView).setText("節約")
        AppHost.click(categories.view(R.id.btnSearch))
        val search = activity.shown<FrmSearchTopic>()
        // After choosing range position 1, the search share link carries range=m.
        search.binding().spinnerRange.select(1)
        AppHost.click(search.binding().tvShare)
        assertEquals("http://share.example/topics/search?search=節約&type=new&range=m", sharedText(activity))
    }

    // ---- helpers ----

    /** A stand-in gallery: a picked image's DATA column is the file path written after the authority. */
    class PickedImages : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection and selection. It returns a single row whose DATA column is the
         * uri's path.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
        /**
         * Every uri is reported as a PNG image.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun pngBytes(): ByteArray {
        // An 8 by 8 RGB image with one red pixel, encoded as PNG. Both the gallery file and the
        // camera shot use these bytes.
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xff0000) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * Writes the PNG bytes to a file in the activity's cache dir and returns the file.
     */
    private fun photoFile(activity: Activity, name: String) = File(activity.cacheDir, name).apply { writeBytes(pngBytes()) }

    /**
     * Grants the two permissions the photo request asks for.
     */
    private fun grantPhotoPermissions() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * single throws unless exactly one DialogSelectImage exists anywhere in the fragment tree.
     */
    private fun selectImageDialog(activity: MainActivity) =
        allFragments(activity.supportFragmentManager).filterIsInstance<DialogSelectImage>().single()

    private fun openFirstRankedTopic(activity: MainActivity): String {
        // The ranking list currently in the activity's view tree. Row 0 must already be laid out
        // for the !! to pass.
        val ranking = activity.findViewById<RecyclerView>(R.id.rvRanking)
        val row = ranking.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.tvTitleTopic).text.toString()
        AppHost.click(row.findViewById(R.id.itemRoot))
        return title
    }

    private fun openTopicInput(activity: MainActivity): FrmInputInformationTopic {
        AppHost.click(activity.findViewById(R.id.lnNewTopic))
        // Continue on the pre-make screen leads to the topic input screen.
        AppHost.click(activity.shown<FrmPreMakeTopic>().view(R.id.btnContinue))
        return activity.shown()
    }

    /**
     * Throws if the search fragment's binding is null.
     */
    private fun FrmSearchTopic.binding() = binding!!

    /** The topic titles the search screen shows, in order. */
    private fun shownTitles(search: FrmSearchTopic): List<String> {
        // Only shown texts equal to some backend topic title are kept, in their screen order.
        val titles = backend.topics.map { it.title }
        return AppHost.texts(search.requireView()).filter { it in titles }
    }

    /** A pick from the spinner's list. (Robolectric's setSelection(int) reports a pick twice: at once and after layout.) */
    private fun Spinner.select(position: Int) {
        // Selects without animation, then settles so the selection listener runs.
        setSelection(position, false)
        AppHost.settle()
    }

    private fun sharedText(activity: MainActivity): String {
        // Settles so the share intent has been started before it is read.
        AppHost.settle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is inside the chooser's EXTRA_INTENT, which must be an ACTION_SEND.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Pre-order walk of the view tree: the view itself first, then each child's subtree in order.
     */
    private fun viewsOf(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsOf(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The first shown, clickable TextView whose text equals the given text, or null if there is
     * none.
     */
    private fun viewWithText(root: View, text: String) =
        viewsOf(root).firstOrNull { it.isShown && it.hasOnClickListeners() && (it as? TextView)?.text?.toString() == text }

    /**
     * Every fragment in the tree, each followed by the fragments of its child manager.
     */
    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The fragment of this type that is in front (resumed). */
    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        allFragments(supportFragmentManager).filterIsInstance<T>().singleOrNull { it.isResumed }
            ?: error("no ${T::class.simpleName} in front: " + allFragments(supportFragmentManager).map { "${it.javaClass.simpleName}:${it.isResumed}" })

    /**
     * requireView throws if the fragment has no view. The found view is cast unchecked to the type
     * asked for.
     */
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)
}
