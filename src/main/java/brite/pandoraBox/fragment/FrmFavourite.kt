/*
 * Shows the user's favourite topics as a list fetched 30 at a time, with swipe-to-refresh, a retry
 * button and paging triggered by scrolling. Every fetch goes through callApiGetListTopicFavourite,
 * which records the page and closes the isCallApi gate. The list observer then fills or extends
 * the adapter and reopens the gate while items remain. Row actions store the tapped position in
 * positionCallBack before sending a request, and the bookmark and hide observers later drop that
 * row and switch between the list and the empty view. EventBus messages refresh the list or drop a
 * topic by id.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterFavourite
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmMyFavouriteBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.MyFavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmFavourite : Hilt_FrmFavourite<FrmMyFavouriteBinding>() {
    private val mViewModel: MyFavouriteViewModel by viewModels()
    private var mAdapter: AdapterFavourite? = null
    /**
     * Row index recorded by the unbookmark and menu callbacks. Whichever action ran last decides
     * which row the bookmark and hidden-topic observers remove.
     */
    private var positionCallBack = 0
    /**
     * Gate for list requests. It is cleared when a request starts and set again by the list
     * observer while fewer items are loaded than the server total, or after a failure.
     */
    private var isCallApi = true
    /**
     * Page of the latest request. A value of 1 makes the response replace the adapter data, and
     * any other value appends to it.
     */
    private var currentPage = 1

    override fun loadControlsAndResize(binding: FrmMyFavouriteBinding?) {
        binding?.run {
            // Forcing the gate open lets a refresh start even after the last page was reached. The
            // default page 1 makes the response replace the list.
            swipeLayout.setOnRefreshListener {
                isCallApi = true
                swipeLayout.isRefreshing = false
                callApiGetListTopicFavourite()
            }

            tvTryAgain.setSingleClick {
                isCallApi = true
                callApiGetListTopicFavourite()
            }

            // Load the next page only when the last page was full (30 items)
            scrollView.listenerToLoadMore {
                // For example, 60 items gives 0 and asks for currentPage + 1, while 45 gives 15
                // and stops. With no adapter the fallback -1 gives -1, so nothing is requested. An
                // empty list gives 0 and leaves the decision to isCallApi.
                if (((mAdapter?.itemCount
                        ?: -1) % 30 == 0) && isCallApi
                ) {
                    callApiGetListTopicFavourite(currentPage + 1)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        callApiGetListTopicFavourite()
        binding!!.viewModel = mViewModel
        setupAdapter()
        // With no adapter the comparison is null == 0, which is false, so the list stays visible.
        showViewEmpty(mAdapter?.itemCount == 0)
    }

    override fun initViewModel() {
        // The adapter is built here and only attached in setupAdapter, so the list gets an adapter
        // only if this ran before initView.
        createAdapter()
        observerListFavouriteTopic()
        observerToggleBookmark()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
    }

    private fun createAdapter() {
        if (mAdapter == null) {
            // The three callbacks handle unbookmarking, opening the topic detail and opening the
            // row menu.
            mAdapter = AdapterFavourite(requireContext(), { id, position ->
                positionCallBack = position
                callApiUnBookmark(id)
            }, { topic ->
                mActivity?.showDetailTopic(
                    topic.id.toString(),
                    getString(R.string.str_mypage),
                    3
                )
            }, { id, position ->
                idTopic = id.toString()
                // Stored along with idTopic so the hide observer knows which row to drop once the
                // menu action succeeds.
                positionCallBack = position
                showDialogMenu()
            })
        }
    }


    private fun observerToggleBookmark() {
        mViewModel.getBookmarkOrUnBookmarkResult().observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            if (result.status == ApiResult.Status.SUCCESS) {
                if (result.data != null) {
                    // Removes the row saved by the unbookmark callback. A success without data
                    // leaves the list unchanged.
                    mAdapter?.removeItem(positionCallBack)
                    //Show view empty
                    showViewEmpty(mAdapter?.itemCount == 0)
                }
            } else if (result.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(result.message.toString())
            }
        }
    }

    private fun observerListFavouriteTopic() {
        mViewModel.getGetFavouriteTopicResult().observe(this) { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                if (result.data != null) {
                    // A success without a topic list returns here and leaves isCallApi false.
                    // Paging then stays stopped until a refresh, retry or event sets the gate
                    // again.
                    val response = result.data.listTopicFavourite ?: return@observe
                    if (currentPage == 1) {
                        mAdapter?.initData(response.data)
                        //Check has data then set view empty
                        showViewEmpty(response.data.isEmpty())
                    } else {
                        mAdapter?.addData(response.data)
                    }
                    // For example, with a total of 75, page 1 leaves 30 items and reopens the
                    // gate, and page 3 reaches 75 and closes it.
                    isCallApi = !((mAdapter?.itemCount ?: 0) >= response.total)
                }
            } else if (result.status != ApiResult.Status.LOADING) {
                isCallApi = true
                // The next scroll asks for currentPage + 1, which is the failed page again.
                currentPage--
                handlerError(result.message.toString())
            }
        }
    }

    /**
     * Switches between the recycler view and the empty layout, so exactly one of them is visible.
     */
    private fun showViewEmpty(isShow: Boolean) {
        binding?.run {
            if (isShow) {
                rvFavourite.visibility = View.GONE
                lnEmpty.visibility = View.VISIBLE
            } else {
                lnEmpty.visibility = View.GONE
                rvFavourite.visibility = View.VISIBLE
            }
        }
    }

    private fun callApiGetListTopicFavourite(page: Int = 1) {
        if (!isCallApi) return
        // Clearing the gate first drops further scroll calls until the list observer, a refresh,
        // the retry button or an event sets it again.
        isCallApi = false
        try {
            mActivity!!.requestParams.apply {
                put("page", page.toString())
                // Set together with the request parameters, so the observer's replace-or-append
                // choice follows the page most recently requested.
                currentPage = page
                put("limit", "30")
                mViewModel.requestGetFavouriteTopic(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches whatever mAdapter holds at this point, with a vertical layout.
     */
    private fun setupAdapter() {
        binding?.run {
            rvFavourite.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvFavourite.adapter = mAdapter
        }
    }

    override fun observerHiddenTopic() {
        rankingViewModel.hiddenTopicResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            if (result.status == ApiResult.Status.SUCCESS) {
                // The undo dialog opens first, then the row at positionCallBack is hidden and the
                // empty view is rechecked.
                showDialogUndo()
                mAdapter?.hiddenItem(positionCallBack)
                showViewEmpty(mAdapter?.itemCount == 0)
            } else if (result.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(result.message.toString())
            }
        }
    }

    private fun callApiUndoHiddenTopic() {
        try {
            mActivity!!.requestParams.run {
                var list = arrayListOf<String>()
                list.add(idTopic)
                this["ids"] = list.toString()
                hiddenTopicViewModel.requestRecoveryHiddenTopic(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observerRecoveryHiddenTopics() {
        hiddenTopicViewModel.recoveryHiddenTopicResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            if (result.status == ApiResult.Status.SUCCESS) {
                // recoveryItem takes no position, so the adapter alone decides which row comes
                // back.
                mAdapter?.recoveryItem()
                showViewEmpty(mAdapter?.itemCount == 0)
            } else if (result.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(result.message.toString())
            }
        }
    }

    /**
     * Sends the topic id through the activity's request parameters. observerToggleBookmark removes
     * the row on success.
     */
    private fun callApiUnBookmark(id: Int) {
        try {
            mActivity!!.requestParams.run {
                put("id", id.toString())
                mViewModel.requestBookmarkOrUnBookmarkTopic(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once for the same fragment, so the check prevents a second
        // registration. The matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        // Dispatches on the message text, and any other text is ignored.
        when (event.msg) {
            "REFRESH_LIST_FAVOURITE" -> {
                // The same forced reload of page 1 as a swipe refresh.
                isCallApi = true
                callApiGetListTopicFavourite()
            }
            "HIDDEN_TOPIC_SUCCESS" -> {
                mAdapter?.hiddenItemWithId(event.dataInt)
                idTopic = event.dataInt.toString()
                // Compares against the same 3 this fragment passes to showDetailTopic, and the
                // undo dialog appears only in that case.
                if (shareViewModel.oldFragment == 3) {
                    showDialogUndo()
                }
            }
            "REPORT_TOPIC_SUCCESS" -> {
                // A reported topic is dropped by id, with no undo prompt and no empty-view check.
                mAdapter?.hiddenItemWithId(event.dataInt)
            }
            else -> {}
        }
    }

    override fun getLayout(): Int {
        return R.layout.frm_my_favourite
    }
}
