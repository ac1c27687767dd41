/*
 * Shows a paged list of the newest topics, loaded 50 at a time through NewsViewModel, where each
 * topic can be opened, bookmarked, hidden or reported. Scrolling, pull-to-refresh, a shared
 * refresh signal and EventBus messages all request pages through callApiGetNews. Its isCallApi
 * flag admits one request at a time and, once a result arrives, stays closed when the adapter
 * already holds the server total. The news observer uses pageCurrent to decide whether to replace
 * or append adapter data. Bookmark and hide results are applied to the row stored in
 * positionCallback, so that field is set before those requests go out.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterNewsTopic
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.base.BaseAdapterWithAds
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.data.response.ResponseListRankingTopic.TopicRanking
import brite.pandoraBox.databinding.FrmNewsBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.viewmodel.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmNews : Hilt_FrmNews<FrmNewsBinding, TopicRanking>() {

    private var mAdapter: AdapterNewsTopic? = null
    /**
     * Adapter position of the row last bookmarked or opened from the menu; results are applied to
     * it later, so a second action started before the first result arrives moves them to the newer
     * row.
     */
    private var positionCallback: Int = 0
    /**
     * Page of the most recent request; it is set when the request is sent and lowered by one on
     * failure, so the next load-more asks for the failed page again.
     */
    private var pageCurrent = 1
    /**
     * Gate for callApiGetNews: cleared while a request is in flight, and set again on failure or
     * when more topics remain.
     */
    private var isCallApi: Boolean = true
    private val mViewModel: NewsViewModel by viewModels()

    override fun loadControlsAndResize(binding: FrmNewsBinding?) {
        if (binding != null) {
            // Request the next page once the list gets within half a page of the loaded items
            binding.rvNews.listenerToLoadMore { firstVisibleItem ->
                if (firstVisibleItem >= pageCurrent * 50 - 50 / 2) {
                    // With pageCurrent 2 the threshold is 100 - 25 = 75, so page 3 is requested
                    // once the first visible item reaches position 75.
                    callApiGetNews(pageCurrent + 1)
                }
            }
            binding.swipeLayout.setOnRefreshListener {
                // The spinner is hidden at once and the gate reopened, so a refresh still loads
                // page 1 after paging has stopped at the last page.
                binding.swipeLayout.isRefreshing = false
                isCallApi = true
                callApiGetNews()
            }
        }
    }

    private fun callApiUndoHiddenTopic() {
        try {
            val requestParams = mActivity!!.getRequestParams()
            // The ids list is sent as its string form, so an idTopic of "42" becomes "[42]".
            requestParams["ids"] = arrayListOf(idTopic).toString()
            hiddenTopicViewModel.requestRecoveryHiddenTopic(requestParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observerRecoveryHiddenTopics() {
        hiddenTopicViewModel.recoveryHiddenTopicResult.observe(this, Observer { result ->
            shareViewModel.showOrHideLoading(result)
            when {
                result.status == ApiResult.Status.SUCCESS -> {
                    mAdapter?.recoveryItem()
                }
                // Any status other than success or loading is treated as an error.
                result.status != ApiResult.Status.LOADING -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        })
    }


    override fun initViewModel() {
        observerToggleBookmark()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerGetNews()
        observerReportTopic()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = mViewModel
        // The adapter field outlives the view, so when the view is recreated the existing adapter
        // and its rows are reattached without a new request.
        if (mAdapter == null) {
            initAdapter()
            callApiGetNews()
        } else {
            recoveryLayout()
        }

        observerRefreshLayout()
    }

    private fun recoveryLayout() {
        binding?.rvNews?.adapter = mAdapter
    }

    private fun observerRefreshLayout() {
        shareViewModel.isRefreshLayoutNew.observe(this, Observer { isRefresh ->
            if (isRefresh) {
                isCallApi = true
                binding?.rvNews?.scrollToPosition(0)
                callApiGetNews()
            }
        })
    }

    override fun onDestroyView() {
        // LiveData hands its last value to a new observer, so clearing it stops a stale true from
        // scrolling to the top and reloading when the view is next created.
        shareViewModel.isRefreshLayoutNew.value = false
        shareViewModel.isRefreshLayoutNew.removeObservers(this)
        super.onDestroyView()
    }

    private fun observerGetNews() {
        mViewModel.getGetNewsResult().observe(this, Observer { result ->
            when {
                result.status == ApiResult.Status.SUCCESS -> {
                    result.data?.let {
                        it.listNewsResponse?.data?.let {
                            // Page 1 replaces the list and triggers an ad fetch; later pages are
                            // appended.
                            if (pageCurrent == 1) {
                                mAdapter?.initData(it)
                                fetchAd()
                            } else {
                                mAdapter?.updateData(it)
                            }
                        }
                        // More pages are allowed only while the adapter holds fewer topics than the
                        // server total; its one ad row is not counted. With a total of 120, loading
                        // stops after page 3 brings the count to 120.
                        isCallApi = !((mAdapter?.getItemCount() ?: 0) - 1
                            >= it.listNewsResponse?.total ?: 0)
                    }
                }
                result.status != ApiResult.Status.LOADING -> {
                    isCallApi = true
                    // Steps back so the failed page is retried; the gate was reopened above so the
                    // retry can run.
                    pageCurrent--
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        })
    }

    private fun callApiGetNews(page: Int = 1) {
        // Calls made while a request is in flight, or after the last page, are dropped.
        if (!isCallApi) return
        isCallApi = false
        try {
            val requestParams = mActivity!!.getRequestParams()
            requestParams["type"] = "new"
            requestParams["range"] = "w"
            requestParams["page"] = page.toString()
            requestParams["limit"] = "50"
            // Set before the request so the result observer can tell a first page from a further
            // page.
            pageCurrent = page
            mViewModel.requestGetNews(requestParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        if (mAdapter == null) {
            // The three callbacks open a topic, bookmark it with its position recorded, and open
            // the menu with its id and position recorded.
            mAdapter = AdapterNewsTopic(requireContext(),
                { data -> navigationToDetailTopic(data) },
                { topicId, position ->
                    positionCallback = position
                    callApiBookmarkTopic(topicId)
                }) { topicId, position ->
                this@FrmNews.idTopic = topicId.toString()
                this@FrmNews.positionCallback = position
                showDialogMenu()
            }
        }
        binding?.rvNews?.adapter = mAdapter
    }

    private fun navigationToDetailTopic(data: TopicRanking) {
        mActivity?.showDetailTopic(
            data.id.toString(),
            getString(R.string.str_new_topic),
            1
        )
    }

    override fun observerHiddenTopic() {
        rankingViewModel.hiddenTopicResult.observe(this, Observer { result ->
            shareViewModel.showOrHideLoading(result)
            when {
                result.status == ApiResult.Status.SUCCESS -> {
                    // The undo dialog is shown, then the row at the recorded position is removed
                    // from the adapter.
                    showDialogUndo()
                    mAdapter?.hiddenItem(positionCallback)
                }
                result.status != ApiResult.Status.LOADING -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        })
    }

    private fun observerToggleBookmark() {
        rankingViewModel.bookmarkOrUnBookmarkResult.observe(this, Observer { result ->
            shareViewModel.showOrHideLoading(result)
            when {
                result.status == ApiResult.Status.SUCCESS -> {
                    result.data?.apply {
                        // The favourite state is changed only when the result carries data, and
                        // always for the row recorded by the bookmark callback.
                        mAdapter?.updateItemFavourite(positionCallback)
                    }
                }
                result.status != ApiResult.Status.LOADING -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        })
    }

    private fun callApiBookmarkTopic(topicId: Int) {
        val requestParams = mActivity!!.getRequestParams()
        requestParams["id"] = topicId.toString()
        rankingViewModel.requestBookmarkOrUnBookmarkTopic(requestParams)
    }

    override fun getLayout(): Int {
        return R.layout.frm_news
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws when the same
        // subscriber registers twice, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getAdapterWithAds(): BaseAdapterWithAds<ResponseListRankingTopic.TopicRanking>? {
        return mAdapter
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "REMOVE_ITEM_FAVOURITE", "FAVOURITE_TOPIC" -> {
                // Both messages update the matching topic by id, so changes made on other screens
                // show here too.
                mAdapter?.changeItem(event.dataInt)
            }
            "HIDDEN_TOPIC_SUCCESS" -> {
                mAdapter?.hiddenItemWithId(event.dataInt)
                // The hidden id goes into the same field the menu callback fills, so later hide or
                // recovery requests refer to this topic.
                idTopic = event.dataInt.toString()
                if (shareViewModel.oldFragment == 1) {
                    showDialogUndo()
                }
            }
            "REPORT_TOPIC_SUCCESS" -> {
                // A reported topic is removed by id rather than by position, since it may have
                // been reported from another screen.
                mAdapter?.hiddenItemWithId(event.dataInt)
            }
            "RECOVERY_HIDDEN_TOPICS_SUCCESS" -> {
                // The gate is reset as for pull-to-refresh, so the reload runs even after the
                // last page.
                isCallApi = true
                // This reload starts again from page 1, so the adapter data is replaced, not
                // appended.
                callApiGetNews()
            }
        }
    }
}
