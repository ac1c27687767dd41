/*
 * Shows a paged list of comments fetched 30 at a time through MyCommentViewModel, with
 * pull-to-refresh, load-more on scroll, and a delete-with-undo flow. Row selections from
 * AdapterMyComment collect ids in listIdCommentSelected and report a running count over EventBus.
 * A "DELETE_COMMENT" event sends those ids for deletion; on success the rows are hidden and an
 * undo bar stays up for 3 seconds before mRunnable drops the ids. isCallApi lets only one page
 * request run at a time and stops paging once the total is reached, while currentPage records the
 * page last requested.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterMyComment
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseListMyComment
import brite.pandoraBox.databinding.FrmMyCommentBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.MyCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmMyComment : Hilt_FrmMyComment<FrmMyCommentBinding>() {

    private var mAdapter: AdapterMyComment? = null
    /**
     * Running sum of the plus deltas from the adapter callback, not the size of
     * listIdCommentSelected; reset on refresh, on close, and after a delete success has displayed
     * it.
     */
    private var numberSelected = 0
    private var currentPage = 1
    /**
     * False while a page request is pending or once every item is loaded; callApiGetListMyComment
     * returns early while it is false.
     */
    private var isCallApi = true
    private val mViewModel by viewModels<MyCommentViewModel>()
    /**
     * Sent as the "ids" parameter through ArrayList.toString, so ids 3 and 7 go out as "[3, 7]".
     */
    private val listIdCommentSelected = arrayListOf<Int>()
    private var mHandler = Handler(Looper.getMainLooper())
    private var isShowEmpty: Boolean = false
    /**
     * Closes the undo window: after it runs, the ids are gone and tvUndo has nothing to recover.
     */
    private val mRunnable = Runnable {
        binding?.lnUndo?.visibility = View.GONE
        listIdCommentSelected.clear()
    }

    override fun getLayout(): Int {
        return R.layout.frm_my_comment
    }

    override fun loadControlsAndResize(binding: FrmMyCommentBinding?) {
        binding?.let { binding ->
            binding.swipeLayout.run {
                setOnRefreshListener {
                    // The spinner is dropped at once rather than held until the response arrives.
                    isRefreshing = false
                    // Must come before the call, or a page load still in flight would make the
                    // guard skip this reload.
                    isCallApi = true
                    currentPage = 1
                    callApiGetListMyComment()
                    numberSelected = 0
                    // The reloaded rows are unselected, so the selected ids go too; a pending undo
                    // ends with them.
                    mHandler.removeCallbacks(mRunnable)
                    mRunnable.run()
                    EventBus.getDefault().post(MessageEvent("REFRESH_MY_COMMENT_SCREEN"))
                }
            }
            binding.rvMyComment.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            ViewCompat.setNestedScrollingEnabled(binding.rvMyComment, true)
            binding.scrollView.listenerToLoadMore {
                // Loads more only when the list is a positive multiple of the page size 30: 60
                // items requests the next page, while 45 means the last page was short. A null
                // adapter yields -1 and fails the first test.
                if ((mAdapter?.itemCount ?: -1) > 0 && (mAdapter?.itemCount ?: -1) % 30 == 0
                    && isCallApi
                ) {
                    callApiGetListMyComment(page = currentPage + 1)
                }
            }
            binding.tvUndo.setSingleClick {
                // Cancelling the runnable keeps the ids alive for the recovery request below.
                mHandler.removeCallbacks(mRunnable)
                binding.lnUndo.visibility = View.GONE
                callApiRecoveryComment()
            }
            binding.tvTryAgain.setSingleClick {
                isCallApi = true
                callApiGetListMyComment()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = mViewModel
        setupAdapter()
        callApiGetListMyComment()
        // Set by REPORT_TOPIC_SUCCESS when the last row is hidden; the empty state is applied here
        // once, then the flag resets.
        if (isShowEmpty) {
            binding?.let { binding ->
                binding.rvMyComment.visibility = View.GONE
                binding.lnEmpty.visibility = View.VISIBLE
                isShowEmpty = false
            }
        }
    }

    override fun initViewModel() {
        observerMyComments()
        observerDeleteComment()
        observerRecoveryComment()
        // The adapter is built only once, so it and its selection state outlive view recreation;
        // setupAdapter reattaches it.
        if (mAdapter == null) {
            // plus is the change in selection and id is the row toggled; selecting two rows and
            // then deselecting one gives +1, +1, -1, so numberSelected is 1 and one id remains.
            mAdapter = AdapterMyComment(requireContext()) { plus, id ->
                if (listIdCommentSelected.contains(id)) {
                    listIdCommentSelected.remove(id)
                } else {
                    listIdCommentSelected.add(id)
                }
                numberSelected += plus
                EventBus.getDefault().post(MessageEvent("CHANGE_SELECT_MY_COMMENT", numberSelected))
            }
            mAdapter?.clickComment = {
                mActivity?.showDetailTopic(it, getString(R.string.str_mypage))
            }
            mAdapter?.setClickUrlCallback {
                if (it != null) {
                    mActivity?.openWeb(it)
                }
            }
        }
    }

    private fun observerRecoveryComment() {
        mViewModel.recoveryMyCommentsResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    // The rows hidden after deletion are shown again, and the ids are cleared so a
                    // later delete starts empty.
                    mAdapter?.recoveryItems()
                    binding?.lnEmpty?.visibility = View.GONE
                    listIdCommentSelected.clear()
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    handlerError(result.message.toString())
                }
            }
        }
    }

    private fun callApiRecoveryComment() {
        try {
            val param = mActivity!!.getRequestParams()
            param["ids"] = listIdCommentSelected.toString()
            mViewModel.requestRecoveryMyComments(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observerDeleteComment() {
        mViewModel.deleteMyCommentsResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    EventBus.getDefault().post(MessageEvent("DELETE_COMMENT_SUCCESS"))
                    try {
                        binding?.let { binding ->
                            binding.tvNumberDelete.text = getString(R.string.str_hide_comment, numberSelected)
                            numberSelected = 0
                            binding.lnUndo.visibility = View.VISIBLE
                            // Ids stay in listIdCommentSelected for 3000 ms so undo can still send
                            // them.
                            mHandler.postDelayed(mRunnable, 3000L)
                        }
                        binding?.lnEmpty?.run {
                            // The empty view is shown when hideItems returns true
                            val showEmpty = mAdapter?.hideItems(listIdCommentSelected) ?: false
                            visibility = if (showEmpty) View.VISIBLE else View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    handlerError(result.message.toString())
                }
            }
        }
    }

    private fun callApiDeleteComment() {
        // With nothing selected no request is made; the screen is only told to refresh.
        if (listIdCommentSelected.isEmpty()) {
            EventBus.getDefault().post(MessageEvent("REFRESH_MY_COMMENT_SCREEN"))
            return
        }
        try {
            val param = mActivity!!.getRequestParams()
            param["ids"] = listIdCommentSelected.toString()
            mViewModel.requestDeleteMyComments(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observerMyComments() {
        mViewModel.getMyCommentsResult.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    result.data?.let { handlerListComment(it) }
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    // Failure reopens the guard so scrolling or tvTryAgain can retry.
                    isCallApi = true
                    // The next scroll asks for currentPage + 1, which is the failed page again.
                    currentPage--
                    handlerError(result.message.toString())
                }
            }
        }
    }

    private fun handlerListComment(data: ResponseListMyComment.ListMyCommentResult) {
        val listComment = data.listComment
        binding?.let { binding ->
            if (listComment?.data.isNullOrEmpty()) {
                if (currentPage == 1) {
                    binding.rvMyComment.visibility = View.GONE
                    binding.lnEmpty.visibility = View.VISIBLE
                    isCallApi = true
                }
            } else {
                binding.rvMyComment.visibility = View.VISIBLE
                binding.lnEmpty.visibility = View.GONE
                if (currentPage == 1) {
                    // Page 1 replaces the adapter data, while later pages are appended.
                    mAdapter?.initData(listComment!!.data)
                } else {
                    mAdapter?.addData(listComment!!.data)
                }
                // With total 75, pages 1 and 2 give 60 items, so paging continues; after page 3
                // there are 75 items and it stops.
                isCallApi = (mAdapter?.itemCount ?: 0) < listComment!!.total
            }
        }

    }

    private fun callApiGetListMyComment(page: Int = 1) {
        if (!isCallApi) {
            return
        }
        // Cleared before the request so scroll events during the pending call do not request the
        // same page twice.
        isCallApi = false
        try {
            val params = mActivity!!.getRequestParams().apply {
                put("page", page.toString())
                put("limit", "30")
            }
            // Recorded here so the observer can tell a first page (replace) from a later one
            // (append).
            currentPage = page
            mViewModel.requestGetMyComments(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupAdapter() {
        binding?.rvMyComment?.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after each stop, so the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this@FrmMyComment)) {
            EventBus.getDefault().register(this@FrmMyComment)
        }
    }

    override fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
        // Unregistering only in onDestroy keeps events arriving while the fragment is stopped.
        EventBus.getDefault().unregister(this@FrmMyComment)
        super.onDestroy()
    }


    /**
     * Events are matched by their msg string; unknown messages are ignored.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "DELETE_COMMENT" -> {
                callApiDeleteComment()
            }
            "CLOSE_DELETE_MY_COMMENT" -> {
                // Selection is reset only while a view exists; resetLayout clears the adapter's
                // selection display.
                if (binding != null) {
                    numberSelected = 0
                    listIdCommentSelected.clear()
                    mAdapter?.resetLayout()
                }

            }
            "REPORT_TOPIC_SUCCESS" -> {
                // Hides the row whose id arrives in dataInt; if that empties the list, the empty
                // view is shown on the next initView.
                mAdapter?.hiddenItemWithId(event.dataInt)
                if (mAdapter?.itemCount == 0) {
                    isShowEmpty = true
                }
            }
            "MOVE_TO_FINNISH_INFO_COMMENT" -> {
                // Reopens the guard and reloads from page 1, even if a request is pending.
                isCallApi = true
                callApiGetListMyComment()
            }
        }
    }

}
