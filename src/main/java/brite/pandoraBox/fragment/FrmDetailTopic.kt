/*
 * Shows one topic's details and its comments, with page controls, a comment keyword search,
 * bookmarking, reactions, reporting and sharing. Loading is chained: callApiGetDetailTopic leads
 * observerDetailTopic to request the comment page held in currentPage, and observerCommentTopic
 * then fills mAdapter and the page controls. A search fetches filtered page 1 into the same
 * adapter, loads later pages on scroll, and saves each result as a screen snapshot in
 * listScreenSearch, which the bottom back and next buttons step through. currentPage is shared by
 * both modes, and the adapters are built in onCreate so initView can attach them.
 */
package brite.pandoraBox.fragment

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterCommentTopic
import brite.pandoraBox.adapter.AdapterSelectPage
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.entity.DataScreenDetailTopic
import brite.pandoraBox.data.response.ResponseCommentTopic.Comment
import brite.pandoraBox.data.response.ResponseCommentTopic.CommentTopicResponse
import brite.pandoraBox.data.response.ResponseDetailTopic.DetailTopic
import brite.pandoraBox.databinding.FrmDetailTopicBinding
import brite.pandoraBox.dialog.DialogConfirmReportComment
import brite.pandoraBox.dialog.DialogImagePreview
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.clickShare
import brite.pandoraBox.utils.enable
import brite.pandoraBox.utils.listenerScrollToPosition
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.resizeHeight
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.shareTopic
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.DetailTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmDetailTopic : Hilt_FrmDetailTopic<FrmDetailTopicBinding>() {
    /**
     * The listScreenSearch entry now on screen; indexOf on it drives the bottom back and next
     * buttons, and null (indexOf gives -1) means no saved screen is current.
     */
    var dataScreen: DataScreenDetailTopic? = null
    /**
     * Comment count from the latest comment page, passed with totalPage to AppUtils.getListPage to
     * build the page labels.
     */
    private var totalComment: Int = 0
    /**
     * Page shown before the latest callApiGetCommentTopic; setupViewControlPage compares it with
     * currentPage to decide whether to scroll back to the top.
     */
    private var historyPage: String = ""
    /**
     * Gate for callApiFilterComment. observerFilterComment sets it back to true when a result
     * carries filterCommentTopicResponse or when the request fails.
     */
    private var isCallApi: Boolean = true
    /**
     * Search text of the active result; empty means the normal paged view, and refresh, scroll
     * loading and the Last button branch on it. It is set from edtSearch in callApiFilterComment.
     */
    private var keyWord: String = ""
    /**
     * Action of the last reaction, such as "report", kept so the dialog callback and the result
     * observer can use it after handleReactionComment returns.
     */
    private var typeReaction: String = ""
    /**
     * Labels for the page picker, index 0 for page 1; rebuilt only when empty or after a refresh.
     */
    private var listPage: ArrayList<String> = arrayListOf()
    var totalPage: Int = 1
    /**
     * Page number as a string, parsed with toInt by the page buttons. It is set before each
     * request, so observers read the page that was asked for; the filter observer treats "1" as a
     * new search and any other value as more rows.
     */
    var currentPage: String = "1"
    /**
     * Latest comment page response; its own currentPage and totalPage, not the fields here, decide
     * which page buttons show.
     */
    private var currentCommentTopic: CommentTopicResponse? = null
    private val mViewModel: DetailTopicViewModel by viewModels()
    /**
     * Comment ids already sent a like or dislike since the last refresh; handleReactionComment
     * sends no second one for them.
     */
    private val listCommentLikeOrDislike = ArrayList<Int>()
    /**
     * Drives the heart drawable through the observer set in observerDetailTopic; a successful
     * bookmark toggle flips it.
     */
    private val isBookmarked = MutableLiveData<Boolean>()
    private lateinit var mAdapterSelectPage: AdapterSelectPage
    lateinit var mAdapter: AdapterCommentTopic
    /**
     * Last label picked in the page picker; initView shows it instead of the default text when the
     * view is built again.
     */
    private var strDesPage: String? = null
    /**
     * Saved screens: index 0 is the unfiltered list captured when the first search starts, later
     * entries are search results in order. Cleared when the view is destroyed or the search is
     * cancelled.
     */
    private var listScreenSearch: ArrayList<DataScreenDetailTopic> = arrayListOf()
    /**
     * Set once a detail result with a real id arrives; sharing and opening a comment do nothing
     * while it is null.
     */
    private var currentTopic: DetailTopic? = null
    /**
     * Number shown in the report dialog text for the comment being reported.
     */
    private var sortNumberReport = 0
    /**
     * Set by refreshData so the next comment page rebuilds listPage and scrolls to the top;
     * setupViewControlPage clears it.
     */
    private var isFreshData = false
    /**
     * Comment id of the last reaction, read by callApiReactionComment when the report dialog
     * confirms later.
     */
    private var idCommentReaction = 0

    val navArgs by navArgs<FrmDetailTopicArgs>()
    /**
     * Checked before sharing a topic with an image on versions below Android R.
     */
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val shareTopicRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Runs once the permission prompt closes, whether or not the permission was granted.
        currentTopic?.let { requireActivity().shareTopic(it) }
    }

    override fun getLayout(): Int = R.layout.frm_detail_topic

    override fun statusBarColor(): Int = R.color.colorPurpleMain

    override fun isBackPreviousEnable() = true

    /**
     * Wires the controls of the view. Page buttons call callApiGetCommentTopic with a page, which
     * also records historyPage; the bottom bar pages either through saved search screens or
     * through the entries in shareViewModel.dataDetailTopic.
     */
    override fun loadControlsAndResize(binding: FrmDetailTopicBinding?) {
        binding?.run {
            clDetail.imgMenu.setSingleClick { showDialogMenu() }
            clRoot.setSingleClick {
                root.clearFocus()
            }
            rvComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging the comment list closes the page picker.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) rvSelectPage.visibility = View.GONE
                }
            })
            lnImage.setSingleClick {
                // Empties shareViewModel.dataDetailTopic, the stack the bottom next button pops,
                // before opening the images screen.
                shareViewModel.dataDetailTopic.clear()
                val action = FrmDetailTopicDirections.actionGlobalFrmImages(idTopic, navArgs.titleTopic)
                findNavController().navigate(action)
            }
            lnBack.setSingleClick { findNavController().popBackStack() }
            tvShare.clickShare { shareCurrentTopic() }
            lnFirstPage.setSingleClick { callApiGetCommentTopic() }
            swipeLayout.setOnRefreshListener {
                // The spinner is stopped at once; loading is shown through
                // shareViewModel.showOrHideLoading. With a keyword the search is run again from
                // page 1, which saves a new screen.
                swipeLayout.isRefreshing = false
                if (keyWord.isEmpty()) refreshData()
                else handleSearchComment()
            }
            lnPreviousPage.setSingleClick {
                // Page 2 or below goes to page 1; on "5" the request is for "4".
                if (currentPage.toInt() <= 2) callApiGetCommentTopic()
                else callApiGetCommentTopic(page = (currentPage.toInt() - 1).toString())
            }
            lnNextPage.setSingleClick {
                // No upper bound is checked here; setupViewControlPage hides this button on the
                // last page.
                callApiGetCommentTopic(page = (currentPage.toInt() + 1).toString())
            }
            lnLastPage.setSingleClick {
                // Unfiltered, asks for totalPage; with a keyword, asks for that page number of the
                // filter results.
                if (keyWord.isEmpty()) callApiGetCommentTopic(page = totalPage.toString())
                else callApiFilterComment(totalPage)
            }
            lnDesPage.setSingleClick { setViewSelectPage() }
            layoutBottom.lnRenewBottom.setSingleClick { refreshData() }
            layoutBottom.lnFavBottom.setSingleClick {
                callApiFavouriteTopic()
            }
            layoutBottom.lnBackBottom.setSingleClick {
                if (listScreenSearch.isNotEmpty()) {
                    // Position of the screen on view. At 0 the unfiltered screen is showing, so
                    // back leaves the fragment; otherwise the previous saved screen is restored.
                    val index = listScreenSearch.indexOf(dataScreen)
                    if (index == 0) findNavController().popBackStack()
                    else setupBackScreen(index)
                } else {
                    findNavController().popBackStack()
                }
            }
            layoutBottom.lnNextBottom.setSingleClick {
                // With saved screens, steps forward one screen. Separately, if the shared stack
                // has entries, its top is popped and opened: a Long first value opens the comment
                // screen with both values, anything else opens this topic's images. Both steps can
                // run on one click.
                if (listScreenSearch.isNotEmpty()) setupNextScreen()
                if (shareViewModel.dataDetailTopic.isNotEmpty()) {
                    val entry = shareViewModel.dataDetailTopic.pop()
                    if (entry.first is Long) {
                        val action = FrmDetailTopicDirections.actionGlobalFrmCommentTopic(
                            entry.first as Long, entry.second as Long
                        )
                        findNavController().navigate(action)
                    } else {
                        val action = FrmImagesDirections.actionGlobalFrmImages(idTopic, navArgs.titleTopic)
                        findNavController().navigate(action)
                    }
                }
            }
            layoutBottom.lnCmtBottom.setSingleClick {
                shareViewModel.dataDetailTopic.clear()
                val action = FrmCreateCommentDirections.actionGlobalFrmCreateComment(idTopic)
                findNavController().navigate(action)
            }
            imgSearch.setSingleClick {
                // Switches the top bar to search mode; the page controls stay hidden until screen
                // 0 is shown again.
                root.requestFocus()
                showKeyboard(edtSearch)
                lnTopNormal.visibility = View.GONE
                lnPageControl.visibility = View.GONE
                lnTopSearch.visibility = View.VISIBLE
            }
            // Leaves the fragment; closing only the search bar is done by tvCancel.
            imgBackSearch.setSingleClick { findNavController().popBackStack() }
            imgClear.setSingleClick {
                edtSearch.setText("")
                edtSearch.requestFocus()
                showKeyboard(edtSearch)
            }
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The clear button shows only while there is text.
                    imgClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            // Any editor action runs the search; returning true consumes it.
            edtSearch.setOnEditorActionListener { _, _, _ ->
                handleSearchComment()
                true
            }
            tvCancel.setSingleClick { resetLayoutSearch() }
        }
    }

    /**
     * Starts a new search from edtSearch. The first search saves the unfiltered list as screen 0
     * before the filter result replaces the adapter rows. currentPage is set to "0" and
     * callApiFilterComment then sets it to the requested page, so the observer treats the result
     * as a new screen.
     */
    private fun handleSearchComment() {
        binding?.run {
            if (listScreenSearch.isEmpty()) {
                initListScreenSearch()
            }
            shareViewModel.dataDetailTopic.clear()
            currentPage = "0"
            callApiFilterComment()
            edtSearch.clearFocus()
        }
    }

    /**
     * Reloads the topic and comments from page 1. isFreshData makes the comment observer rebuild
     * listPage and scroll to the top, and clearing listCommentLikeOrDislike allows reacting again
     * to comments already liked or disliked.
     */
    private fun refreshData() {
        binding?.rvSelectPage?.visibility = View.GONE
        currentPage = "1"
        isFreshData = true
        listCommentLikeOrDislike.clear()
        callApiGetDetailTopic()
    }

    /**
     * Shares currentTopic, first asking for storage permission when needed, in which case the
     * permission callback does the sharing. Does nothing before the detail has loaded.
     */
    fun shareCurrentTopic() {
        // Below Android R, storage permission is needed only when the topic has an image to share
        if (!Utils.isAndroidR() && !Utils.allPermissionsGranted(permissions.asList(), requireContext())
            && !currentTopic?.imageRepresent.isNullOrEmpty()
        ) {
            shareTopicRequest.launch(permissions)
        } else {
            currentTopic?.let { requireActivity().shareTopic(it) }
        }
    }

    override fun onDestroyView() {
        listScreenSearch.clear()
        super.onDestroyView()
    }

    /**
     * Leaves search mode: restores screen 0's comments and page, shows the normal controls and
     * discards the saved screens, so the next search builds a new screen list. lnNextBottom is
     * disabled since no screen follows.
     */
    private fun resetLayoutSearch() {
        binding?.run {
            edtSearch.setText("")
            hideKeyboard()
            edtSearch.clearFocus()
            lnTopSearch.visibility = View.GONE
            lnTopNormal.visibility = View.VISIBLE
            keyWord = ""
            dataScreen = null
            // Screen 0 keeps the unfiltered page, so the page label and buttons show it again.
            if (listScreenSearch.isNotEmpty()) currentPage = listScreenSearch[0].currentPage
            hideOrShowView(0)
            if (listScreenSearch.isNotEmpty()) mAdapter.initDataWithKeyWord(listScreenSearch[0].data, keyWord)
            listScreenSearch.clear()
            layoutBottom.lnNextBottom.enable(false)
        }
    }

    /**
     * Restores the screen before index: adapter rows, page, keyword and dataScreen, then updates
     * the next button and the layout. With three screens and the third showing (index 2), screen 1
     * is shown and next becomes enabled.
     */
    private fun setupBackScreen(index: Int) {
        val item = listScreenSearch[index - 1]
        dataScreen = item
        mAdapter.initDataWithKeyWord(item.data, item.keyWord)
        currentPage = item.currentPage
        // Screen 0 has an empty keyword, so scroll, refresh and Last work unfiltered again.
        keyWord = item.keyWord
        setupViewNext()
        hideOrShowView(index - 1)
    }

    /**
     * Index 0 shows the normal paged layout; any other index shows the search layout with that
     * screen's total and keyword, and the empty view when its total is 0. Setting edtSearch text
     * here also updates the clear button through the TextWatcher.
     */
    private fun hideOrShowView(index: Int) {
        binding?.run {
            if (index == 0) {
                setupViewControlPage()
                lnDesPage.visibility = View.VISIBLE
                lnImage.visibility = View.VISIBLE
                tvResult.visibility = View.GONE
                layoutBottom.lnCmtBottom.visibility = View.VISIBLE
                layoutBottom.lnRenewBottom.visibility = View.VISIBLE
                layoutBottom.lnFavBottom.visibility = View.VISIBLE
                clEmpty.visibility = View.GONE
                edtSearch.setText("")
            } else {
                lnPageControl.visibility = View.GONE
                lnDesPage.visibility = View.INVISIBLE
                lnImage.visibility = View.GONE
                tvResult.visibility = View.VISIBLE
                tvResult.text = getString(R.string.str_rs_filter_comment, listScreenSearch[index].total)
                layoutBottom.lnCmtBottom.visibility = View.GONE
                layoutBottom.lnRenewBottom.visibility = View.GONE
                layoutBottom.lnFavBottom.visibility = View.GONE
                clEmpty.visibility = if (listScreenSearch[index].total == 0) View.VISIBLE else View.GONE
                edtSearch.setText(listScreenSearch[index].keyWord)
            }
        }
    }

    /**
     * Moves to the screen after dataScreen if one exists: with 3 screens and index 1, screen 2 is
     * restored; at index 2 nothing happens. With dataScreen null, indexOf gives -1 and screen 0 is
     * restored.
     */
    private fun setupNextScreen() {
        val index = listScreenSearch.indexOf(dataScreen)
        val maxSize = listScreenSearch.size
        if (maxSize > index + 1) {
            val item = listScreenSearch[index + 1]
            mAdapter.initDataWithKeyWord(item.data, item.keyWord)
            currentPage = item.currentPage
            keyWord = item.keyWord
            dataScreen = item
            setupViewNext()
            hideOrShowView(index + 1)
        }
    }

    /**
     * Requests one page of comments matching the text now in edtSearch. currentPage is set to the
     * requested page before the response, so the observer can tell a new search (page 1) from more
     * rows.
     */
    fun callApiFilterComment(page: Int = 1) {
        // Skips while a filter request is still pending
        if (!isCallApi) return
        isCallApi = false
        try {
            // Read from the field at each call, so a scroll load uses whatever text is in the box
            // then.
            keyWord = binding?.edtSearch?.text?.toString() ?: ""
            val params = mActivity!!.requestParams
            params["idTopic"] = idTopic
            params["keyword"] = keyWord
            params["page"] = page.toString()
            currentPage = page.toString()
            mViewModel.requestFilterComment(params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Resets the shared selection and stack, and unregisters from EventBus. Registration lasts
     * from onStart to here, so events still arrive while the fragment is stopped on the back
     * stack.
     */
    override fun onDestroy() {
        shareViewModel.run {
            urlSelect = ""
            dataDetailTopic.clear()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The same request is sent whether or not the topic is bookmarked; observerToggleBookmark
     * flips isBookmarked on success.
     */
    fun callApiFavouriteTopic() {
        try {
            val params = mActivity!!.requestParams
            params["id"] = idTopic
            mViewModel.requestBookmarkOrUnBookmarkTopic(params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun observerToggleBookmark() {
        mViewModel.bookmarkOrUnBookmarkResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data?.let {
                        // Posts the topic id and a favourite list refresh event to EventBus
                        // subscribers.
                        EventBus.getDefault().post(MessageEvent("FAVOURITE_TOPIC", idTopic.toInt()))
                        EventBus.getDefault().post(MessageEvent("REFRESH_LIST_FAVOURITE"))
                        // Before setupViewDetail has set isBookmarked, the heart shows the topic as
                        // not bookmarked, so a null value flips to true.
                        isBookmarked.value = !(isBookmarked.value ?: false)
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    /**
     * Loads listPage into the picker and toggles it. More than 4 labels get a fixed scaled height
     * of 150 so the list scrolls inside it; 4 or fewer wrap their content.
     */
    private fun setViewSelectPage() {
        binding?.run {
            mAdapterSelectPage.initData(listPage)
            if (listPage.size > 4) rvSelectPage.resizeHeight(getHeightWithScale(150.0))
            else {
                val layoutParams = rvSelectPage.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rvSelectPage.layoutParams = layoutParams
            }
            rvSelectPage.visibility = if (rvSelectPage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Runs each time the view is built. The detail request starts the chain that loads comments
     * for currentPage, so a rebuilt view reloads the page it left, and clearing listPage makes the
     * comment observer rebuild the labels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        idTopic = navArgs.idTopic
        binding?.run {
            tvTitle.text = navArgs.titleTopic
            tvDesPage.text = strDesPage ?: getString(R.string.str_des_page)
        }
        listPage.clear()
        callApiGetDetailTopic()
        // The next button is enabled only while the shared stack has an entry to pop.
        binding?.layoutBottom?.btnNext?.enable(shareViewModel.dataDetailTopic.isNotEmpty())
        initRecycleView()
    }

    /**
     * Attaches the adapters built in onCreate. In search mode, reaching the scroll trigger loads
     * the next filter page, so on filter page 2 it requests 3; the normal list moves only through
     * the page buttons.
     */
    private fun initRecycleView() {
        binding?.run {
            rvSelectPage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvSelectPage.adapter = mAdapterSelectPage

            rvComment.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvComment.adapter = mAdapter
            rvComment.listenerScrollToPosition(30) {
                if (keyWord.isNotEmpty()) callApiFilterComment(currentPage.toInt() + 1)
            }
        }
    }

    /**
     * Adapters are built here, before the view exists, so the same instances are reused across
     * view rebuilds and initRecycleView can attach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewSelectPage()
        setupViewComment()
    }

    override fun initViewModel() {
        observerToggleBookmark()
        observerDetailTopic()
        observerCommentTopic()
        observerReactionComment()
        observerFilterComment()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
    }

    /**
     * A result for page "1" replaces the adapter rows, shows the empty view if none match, saves a
     * new screen with the total and updates the next button; any other page appends rows. For a
     * search whose total is 45 and page 1 returns 20 rows, the screen is saved with total 45 and a
     * scroll load of page 2 adds more rows.
     */
    private fun observerFilterComment() {
        mViewModel.filterCommentResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data?.filterCommentTopicResponse?.run {
                        binding?.tvResult?.text = getString(R.string.str_rs_filter_comment, total)
                        data?.run {
                            if (this@FrmDetailTopic.currentPage == "1") {
                                binding?.clEmpty?.visibility = if (this.isEmpty()) View.VISIBLE else View.GONE
                                mAdapter.initDataWithKeyWord(this, this@FrmDetailTopic.keyWord)
                                initListScreenSearch(total)
                                setupViewNext()
                            } else {
                                mAdapter.updateData(this)
                            }
                        }
                        isCallApi = true
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> {
                    isCallApi = true
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    /**
     * Saves the adapter rows, keyword, page and total as a new screen after dataScreen and makes
     * it current. Screens [A, B, C] with A current become [A, D]; with C current, D is appended to
     * give [A, B, C, D]; with dataScreen null nothing is dropped. The rows are copied into a new
     * list.
     */
    private fun initListScreenSearch(total: Int = 0) {
        val listData = arrayListOf<Comment>()
        listData.addAll(mAdapter.data)
        val item = DataScreenDetailTopic(keyWord, currentPage, listData, total, System.currentTimeMillis())
        // Drops the screens after the current one before appending the new search screen
        val indexRemove = listScreenSearch.indexOf(dataScreen)
        if (indexRemove != -1 && indexRemove != listScreenSearch.size - 1) {
            val copyList = arrayListOf<DataScreenDetailTopic>()
            copyList.addAll(listScreenSearch)
            listScreenSearch.clear()
            for (i in 0 until indexRemove + 1) {
                listScreenSearch.add(copyList[i])
            }
        }
        listScreenSearch.add(item)
        dataScreen = item
    }

    /**
     * Shows the layout for the current screen and sets the next button: disabled on the last
     * screen, enabled on an earlier one, unchanged when dataScreen is not in the list.
     */
    private fun setupViewNext() {
        binding?.run {
            val index = listScreenSearch.indexOf(dataScreen)
            hideOrShowView(index)
            if (index == listScreenSearch.size - 1) {
                layoutBottom.btnNext.enable(false)
            } else if (index != -1) {
                layoutBottom.btnNext.enable(true)
            }
        }
    }

    /**
     * Applies the returned like, dislike and hidden values to the comment with the returned id.
     */
    private fun observerReactionComment() {
        mViewModel.reactionCommentResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data?.reactionComment?.run {
                        // After a report succeeds, a type 2 dialog is shown. Its button only closes
                        // it; the callback runs for type 1 alone, so nothing is sent again.
                        if (typeReaction == "report") showDialogConfirmReport(DialogConfirmReportComment.TYPE_SUCCESS)
                        mAdapter.updateItem(id, like, dislike, hidden)
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    /**
     * The picker gives a 0-based index, so the label at index 2 asks for page "3". The label is
     * kept in strDesPage for rebuilt views.
     */
    private fun setupViewSelectPage() {
        mAdapterSelectPage = AdapterSelectPage(requireContext(), { item, index ->
            binding?.run {
                tvDesPage.text = item
                strDesPage = item
                callApiGetCommentTopic(page = (index + 1).toString())
                rvSelectPage.visibility = View.GONE
            }
        })
    }

    /**
     * Routes adapter events: reactions to handleReactionComment, comment and parent taps to the
     * comment screen with this topic's id, replies to the new-comment screen, images to a preview
     * dialog and links to mActivity.openWeb. Comment and parent taps do nothing until currentTopic
     * is loaded, and each forward navigation first empties the shared stack.
     */
    private fun setupViewComment() {
        mAdapter = AdapterCommentTopic(requireContext())
        mAdapter.setReactionCallback { id, type, sortNumber ->
            handleReactionComment(id, type, sortNumber)
        }
        mAdapter.commentClick = { comment ->
            shareViewModel.urlSelect = ""
            currentTopic?.run {
                shareViewModel.dataDetailTopic.clear()
                val action = FrmDetailTopicDirections.actionGlobalFrmCommentTopic(comment.id.toLong(), this.id.toLong())
                findNavController().navigate(action)
            }
        }
        mAdapter.imageOnclick = {
            DialogImagePreview.getInstance(it).show(childFragmentManager, tag)
        }
        mAdapter.setReplyCallback { idTopic, idComment ->
            shareViewModel.dataDetailTopic.clear()
            val action = FrmCreateCommentDirections.actionGlobalFrmCreateComment(idTopic.toString(), idComment.toString())
            findNavController().navigate(action)
        }
        mAdapter.setClickUrlCallback { url ->
            if (url != null) mActivity?.openWeb(url)
        }
        mAdapter.setClickParentCommentCallback { id ->
            shareViewModel.urlSelect = ""
            currentTopic?.run {
                shareViewModel.dataDetailTopic.clear()
                val action = FrmDetailTopicDirections.actionGlobalFrmCommentTopic(id, this.id.toLong())
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Stores the target so later calls can use it. A report waits for confirmation in a dialog; a
     * like or dislike is sent at once, but only the first time per comment id until refreshData
     * clears the list. The id is recorded when the request is sent, whatever its outcome.
     */
    private fun handleReactionComment(id: Int, type: String, sortNumber: Int) {
        typeReaction = type
        sortNumberReport = sortNumber
        idCommentReaction = id
        if (type == "report") {
            showDialogConfirmReport(DialogConfirmReportComment.TYPE_CONFIRM)
        } else if (!listCommentLikeOrDislike.contains(idCommentReaction)) {
            callApiReactionComment()
            listCommentLikeOrDislike.add(idCommentReaction)
        }
    }

    /**
     * The callback sends the stored reaction; sortNumberReport fills the dialog text.
     */
    private fun showDialogConfirmReport(typeDialog: Int) {
        val dialog = DialogConfirmReportComment(requireContext(), typeDialog) { callApiReactionComment() }
        dialog.show(getString(R.string.str_number_comment_report, sortNumberReport))
    }

    /**
     * Takes the id and action from fields rather than parameters so the dialog callback can call
     * it later.
     */
    private fun callApiReactionComment() {
        try {
            val params = mActivity!!.requestParams
            params["id"] = idCommentReaction.toString()
            params["act"] = typeReaction
            mViewModel.requestReactionComment(params)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * On success, stores the response and totals, rebuilds listPage when it is empty or a refresh
     * is in progress, replaces the adapter rows and updates the page controls. A null comment list
     * leaves the previous rows in place.
     */
    private fun observerCommentTopic() {
        mViewModel.getCommentTopicResult.observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    shareViewModel.showOrHideLoading(it)
                    when (val data = it.data?.response) {
                        is CommentTopicResponse -> {
                            currentCommentTopic = data
                            totalPage = data.totalPage
                            totalComment = data.totalComment
                            if (listPage.isEmpty() || isFreshData) {
                                listPage = AppUtils.getListPage(totalPage, totalComment, requireContext())
                            }
                            data.data?.run {
                                mAdapter.initData(this)
                            }
                            setupViewControlPage()
                        }
                        else -> {}
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> {
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    /**
     * Shows the label for currentPage and sets the page buttons. Scrolls to the top when the page
     * changed or on refresh: Next from page 3 sets historyPage "3" and currentPage "4", so the
     * list scrolls up. First and Previous hide on page 1, Next and Last on the last page, and with
     * a single page the whole control row is removed.
     */
    private fun setupViewControlPage() {
        binding?.run {
            val index: Int = currentPage.toInt() - 1
            if (listPage.size > index) {
                tvDesPage.text = listPage[index]
            }
            val isNextPage = historyPage == currentPage
            if (!isNextPage || isFreshData) {
                rvComment.scrollToPosition(0)
            }
            isFreshData = false
            // With no response yet, null == 1 is false and null == null is true, so First and
            // Previous show while Next and Last hide.
            lnFirstPage.visibility = if (currentCommentTopic?.currentPage == 1) View.INVISIBLE else View.VISIBLE
            lnPreviousPage.visibility = if (currentCommentTopic?.currentPage == 1) View.INVISIBLE else View.VISIBLE
            lnNextPage.visibility =
                if (currentCommentTopic?.currentPage == currentCommentTopic?.totalPage) View.INVISIBLE else View.VISIBLE
            lnLastPage.visibility =
                if (currentCommentTopic?.currentPage == currentCommentTopic?.totalPage) View.INVISIBLE else View.VISIBLE
            val isVisible = if (lnFirstPage.visibility == View.INVISIBLE) {
                lnLastPage.visibility == View.VISIBLE
            } else {
                true
            }
            lnPageControl.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests 50 comments of a page. historyPage and currentPage are updated before the response,
     * so setupViewControlPage can compare the old and new page.
     */
    fun callApiGetCommentTopic(page: String = "1") {
        try {
            val params = mActivity!!.requestParams
            params["id"] = idTopic
            params["page"] = page
            params["limit"] = "50"
            historyPage = currentPage
            currentPage = page
            mViewModel.requestCommentTopic(params)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A detail with id -1 is ignored, so no comment page is requested. Otherwise the comment page
     * in currentPage is requested and the header is filled. A not-found error closes the fragment
     * once its dialog is dismissed. The isBookmarked observer is also registered here.
     */
    private fun observerDetailTopic() {
        mViewModel.getDetailTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    when (val data = it.data?.response) {
                        is DetailTopic -> {
                            if (data.id != -1) {
                                callApiGetCommentTopic(currentPage)
                                currentTopic = data
                                setupViewDetail(data)
                            }
                        }
                        else -> {}
                    }
                }
                ApiResult.Status.ERROR_DATA_NOT_FOUND -> {
                    mActivity?.showDialogError(it.message ?: "") {
                        findNavController().popBackStack()
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> mActivity?.showDialogError(it.message.toString())
            }
        }
        isBookmarked.observe(this) {
            binding?.run {
                layoutBottom.bookmarked.setBackgroundResource(if (it) R.drawable.favorite_on else R.drawable.favorite)
            }
        }
    }

    /**
     * Fills the header and sets isBookmarked from bookmarked == 1, which redraws the heart. A null
     * comment count shows 0 and a null update time passes an empty string to formatTime.
     */
    private fun setupViewDetail(data: DetailTopic) {
        binding?.run {
            clDetail.imgTopic.loadImageUrl(data.imageRepresent, 10)
            clDetail.tvTitleTopic.text = data.title
            clDetail.tvNumberComments.text = getString(R.string.str_number_comment, data.countComment ?: 0)
            clDetail.tvTimeComment.text =
                AppUtils.formatTime("yyyy/MM/dd HH:mm:ss", data.updated_at ?: "", "yyyy-MM-dd HH:mm:ss")
            isBookmarked.value = data.bookmarked == 1
        }
    }

    /**
     * Starts the load chain; observerDetailTopic requests the comments after this result.
     */
    private fun callApiGetDetailTopic() {
        try {
            val params = mActivity!!.requestParams
            params["id"] = idTopic
            mViewModel.requestGetDetailTopic(params)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * onStart repeats while the registration from an earlier call still holds until onDestroy, and
     * EventBus throws on registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * On a successful topic report, pops back to the home destination, keeping home itself on the
     * stack.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "REPORT_TOPIC_SUCCESS" -> {
                findNavController().popBackStack(R.id.frmHome, false)
            }
        }
    }
}
