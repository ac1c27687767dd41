/*
 * Shows a ranking of topics for one date at a time, loaded page by page into a RecyclerView inside
 * a scroll view. Every list request goes through callApiGetListRankingTopic, which blocks
 * overlapping calls with isCallApi and records pageCurrent. observerListRankingTopic then either
 * appends a page or replaces the list, and calls setupViewPager to update the date label and the
 * previous and next buttons. Adapter callbacks store positionCallback or idTopic before starting a
 * bookmark or menu action, and the matching observers read them back. EventBus messages and
 * shareViewModel.isRefreshLayoutRanking trigger reloads or row updates.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterRankingTopic
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.base.BaseAdapterWithAds
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.databinding.FrmRankingBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.convertTimeLongToString
import brite.pandoraBox.utils.convertTimeStringToLong
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmRanking : Hilt_FrmRanking<FrmRankingBinding, ResponseListRankingTopic.TopicRanking>() {
    override fun getLayout() = R.layout.frm_ranking
    /**
     * Adapter position of the last row whose bookmark or menu was tapped, read by the bookmark and
     * hide observers when their results arrive.
     */
    private var positionCallback: Int = 0
    private var adapterRankingTopic: AdapterRankingTopic? = null
    /**
     * Kept so recoveryLayout can rebuild the date header when the view is recreated but the
     * adapter survives.
     */
    private var currentRankingResponse: ResponseListRankingTopic.RankingTopicResponse? = null
    /**
     * Forces the next successful list result to replace the content instead of appending, even
     * when the same date is already shown; cleared after a replacement.
     */
    private var isRefresh = false
    override fun loadControlsAndResize(binding: FrmRankingBinding?) {
        binding?.apply {
            rvRanking.let {
                it.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            }
            // Load the next page once the scroll reaches 90% of the content
            val scrollChange =
                ViewTreeObserver.OnScrollChangedListener {
                    // Integer division: a child bottom of 2050 gives 2050/100*90 = 1800, so paging
                    // starts once height + scrollY reaches 1800. The listener fires on every
                    // scroll change, and isCallApi drops the repeats.
                    if (scrollView.getChildAt(0).bottom / 100 * 90 <=
                        (scrollView.height + scrollView.scrollY)
                    ) {
                        // With no adapter the fallback -1 is below any non-negative total, so the
                        // request still goes out.
                        if ((adapterRankingTopic?.getNumberItemData() ?: -1) <
                            totalListTopic
                        ) {
                            callApiGetListRankingTopic(pageCurrent + 1, dateCurrent)
                        }
                    }
                }
            scrollView.let {
                it.viewTreeObserver.addOnScrollChangedListener(scrollChange)
            }

            // Previous moves one day later with direction 2 and next moves one day earlier with
            // direction 1, both from page 1; previous does nothing until a date has been loaded.
            tvPrevious.setSingleClick {
                pageCurrent = 1
                val dateNext = AppUtils.increaseDay(dateCurrent)
                if (dateCurrent.isEmpty()) return@setSingleClick
                callApiGetListRankingTopic(pageCurrent, dateNext, 2)
            }
            tvNext.setSingleClick {
                pageCurrent = 1
                val dateNext = AppUtils.minusDay(dateCurrent)
                callApiGetListRankingTopic(pageCurrent, dateNext, 1)
            }

            swipeLayout.setOnRefreshListener {
                // The spinner is hidden at once; the reload of page 1 for the shown date replaces
                // the list because isRefresh is set.
                swipeLayout.isRefreshing =
                    false
                isRefresh =
                    true
                callApiGetListRankingTopic(date = dateCurrent)
            }
        }
    }

    private fun callApiUndoHiddenTopic() {
        try {
            val params = mActivity!!.requestParams
            // The ids are sent as the list's string form, so idTopic "42" becomes "[42]".
            params["ids"] = arrayListOf(idTopic).toString()
            hiddenTopicViewModel.requestRecoveryHiddenTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observerRecoveryHiddenTopics() {
        hiddenTopicViewModel.recoveryHiddenTopicResult.observe(this){ result->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    adapterRankingTopic?.recoveryItem()
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = rankingViewModel
        // The adapter field outlives the view, so on a recreated view it is reattached without a
        // network call.
        if (adapterRankingTopic == null) {
            initAdapter()
            callApiGetListRankingTopic()
        } else {
            recoveryLayout()
        }
        observerRefreshLayout()
    }
    private fun recoveryLayout(){
        binding?.let { binding ->
            binding.rvRanking.adapter = adapterRankingTopic
            currentRankingResponse?.let {
                setupViewPager(it)
            }
        }
    }

    override fun onDestroyView() {
        // LiveData replays its last value to new observers, so the flag is reset before the next
        // initView observes it. The fragment itself is the owner, so observers are removed by hand
        // to avoid duplicates.
        shareViewModel.isRefreshLayoutRanking.value = false
        shareViewModel.isRefreshLayoutRanking.removeObservers(this)
        super.onDestroyView()
    }

    override fun initViewModel() {
        observerListRankingTopic()
        observerToggleBookmark()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
    }

    private fun observerRefreshLayout() {
        shareViewModel.isRefreshLayoutRanking.observe(this) {
            if (it) {
                // An empty date asks the server for its newest ranking and makes setupViewPager
                // treat the result as the first load.
                dateCurrent = ""
                callApiGetListRankingTopic()
            }
        }
    }

    override fun observerHiddenTopic() {
        rankingViewModel.hiddenTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    showDialogUndo()
                    // Removes the row at positionCallback, so the tapped row must not have shifted
                    // since the menu opened.
                    adapterRankingTopic?.hiddenItem(positionCallback)
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    private fun observerToggleBookmark() {
        rankingViewModel.bookmarkOrUnBookmarkResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data?.let {
                        adapterRankingTopic?.updateItemFavourite(positionCallback)
                    }
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    /**
     * True when no list request is pending; set false on send and back to true on a success
     * handled with a live binding, or on an error.
     */
    private var isCallApi = true
    /**
     * Date part of the server's time string, in yyyy/MM/dd form once set by setupViewPager.
     */
    private var dateCurrent: String = ""
    private var pageCurrent = 1
    private fun observerListRankingTopic() {
        rankingViewModel.listRankingTopicResult.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    if (result.data?.response is ResponseListRankingTopic.RankingTopicResponse) {

                        val rankingResponse =
                            result.data!!.response as ResponseListRankingTopic.RankingTopicResponse
                        binding?.apply {
                            // Appends only for later pages of the date already in tvTime outside a
                            // refresh. Page 2 of the shown date is appended, while page 1 or a new
                            // date replaces the list.
                            if (tvTime.text.toString() == rankingResponse.time && !isRefresh && pageCurrent != 1) {
                                rankingResponse.listTopic?.let {
                                    adapterRankingTopic?.updateData(it)
                                }
                            } else{
                                currentRankingResponse = rankingResponse
                                scrollView.scrollTo(0, 0)
                                rankingResponse.listTopic?.let {
                                    adapterRankingTopic?.initData(it)
                                    fetchAd()
                                }
                                // Total count that stops the scroll listener once the adapter
                                // holds that many items.
                                totalListTopic = rankingResponse.total
                                setupViewPager(rankingResponse)
                                isRefresh = false
                            }

                            isCallApi = true
                        }
                    }
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    isCallApi = true
                    // Steps the page back so the next scroll asks for the failed page again.
                    pageCurrent -= 1
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    private var firstDate: String = ""
    /**
     * The server time must contain "(", and the text before it is taken as the date.
     */
    private fun setupViewPager(rankingResponse: ResponseListRankingTopic.RankingTopicResponse) {
        rankingResponse.time?.let { strDate ->
            dateCurrent = if (dateCurrent.isEmpty()) {
                AppUtils.formatTime(
                    "yyyy/MM/dd",
                    convertTimeLongToString(System.currentTimeMillis()),
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                )
            } else {
                (strDate.substring(0, strDate.indexOf("(")))
            }

            val timeMill = convertTimeStringToLong(dateCurrent, "yyyy/MM/dd")
            dateCurrent = strDate.substring(0, strDate.indexOf("("))
            (rankingResponse.last_date?.let { lastDate ->
                if (lastDate.isNotEmpty()) {
                    AppUtils.formatTime("yyyy/MM/dd", lastDate, "yyyy-MM-dd")
                } else {
                    ""
                }
            } ?: "").also { formatLastDate ->
                if (dateCurrent == formatLastDate) {
                    binding?.tvNext?.alpha = 0.3f
                    binding?.tvNext?.isClickable = false
                } else {
                    binding?.tvNext?.alpha = 1f
                    binding?.tvNext?.isClickable = true
                }

            }




            // If the date cannot be parsed, tvTime and the previous button are left unchanged.
            if (timeMill != null) {

                // The first load parses today, so previous is disabled and firstDate takes the
                // newest response date. Returning to that date later disables previous again, even
                // when that date is not today.
                if (DateUtils.isToday(timeMill) || dateCurrent == firstDate) {
                    firstDate = dateCurrent
                    binding?.tvPrevious?.alpha = 0.3f
                    binding?.tvPrevious?.isClickable = false
                } else {
                    binding?.tvPrevious?.alpha = 1f
                    binding?.tvPrevious?.isClickable = true
                }

                // The full time string is kept here, and the list observer compares it to decide
                // whether to append.
                binding?.tvTime?.text = strDate
            }

        }
    }

    private fun initAdapter() {
        // The row tap opens the topic detail. Bookmark stores the position and sends the id; the
        // menu stores idTopic and the position before showing the menu.
        adapterRankingTopic = AdapterRankingTopic(
            requireActivity(),
            { data ->
                mActivity!!.showDetailTopic(
                    data.id.toString(),
                    getString(R.string.str_ranking),
                    0
                )

            },
            { id, position ->
                positionCallback = position
                callApiBookmarkTopic(id)

            },
            { id, position ->
                idTopic = id.toString()
                positionCallback = position
                showDialogMenu()
            }
        )

        binding?.rvRanking?.let {
            it.adapter = adapterRankingTopic
        }
    }

    private fun callApiBookmarkTopic(id: Int) {

        val params = mActivity!!.requestParams
        params["id"] = id.toString()
        rankingViewModel.requestBookmarkOrUnBookmarkTopic(params)
    }

    private var totalListTopic = 0
    private fun callApiGetListRankingTopic(
        page: Int = 1,
        date: String = "",
        direction: Int = 1
    ) {
        // Drops the call while another list request is pending, so pageCurrent keeps its value.
        if (!isCallApi) return
        isCallApi = false
        try {
            val params = mActivity!!.requestParams
            params["page"] = page.toString()
            params["date"] = date
            params["direction"] = direction.toString()
            // Thirty topics per page, which the total check uses to decide on more pages.
            params["limit"] = "30"
            pageCurrent = page
            rankingViewModel.requestGetListRankingTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so registration is checked first.
        // Unregistering only in onDestroy keeps events arriving while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getAdapterWithAds(): BaseAdapterWithAds<ResponseListRankingTopic.TopicRanking>? {
        return adapterRankingTopic
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "REFRESH_LIST_RANKING" -> {
                // Reloads page 1 of the newest ranking and replaces the list.
                isRefresh = true
                callApiGetListRankingTopic()
            }
            "RECOVERY_HIDDEN_TOPICS_SUCCESS" -> {
                isRefresh = true
                // Reloads the current date so restored topics reappear.
                callApiGetListRankingTopic(date = dateCurrent)
            }
            "HIDDEN_TOPIC_SUCCESS" -> {
                adapterRankingTopic?.hiddenItemWithId(event.dataInt)
                idTopic = event.dataInt.toString()
                // idTopic is set before the undo dialog can use it, which happens only when
                // shareViewModel.oldFragment is 0.
                if (shareViewModel.oldFragment == 0) showDialogUndo()

            }
            "REPORT_TOPIC_SUCCESS"-> {
                adapterRankingTopic?.hiddenItemWithId(event.dataInt)
            }
            "REMOVE_ITEM_FAVOURITE",
            "FAVOURITE_TOPIC" -> {
                // Both favourite messages update the row matching the id in dataInt.
                adapterRankingTopic?.changeItem(event.dataInt)
            }
        }
    }

}
