/*
 * Shows the user's own topics as a vertical list loaded 30 at a time through MyTopicViewModel, and
 * renders each result observed from its LiveData. The isCallApi flag gates requests:
 * callApiGetMyTopic closes it before each call, handleMyTopicResult reopens it only while fewer
 * items are loaded than the server total, and the error branch reopens it and steps currentPage
 * back. Page 1 replaces the adapter data and later pages append to it. EventBus events posted
 * elsewhere hide single items, and the create button posts its own event.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterMyTopic
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseMyTopic
import brite.pandoraBox.databinding.FrmMyTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.onIdleScrollAndLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.MyTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmMyTopic : Hilt_FrmMyTopic<FrmMyTopicBinding>() {
    private var mAdapter: AdapterMyTopic? = null
    private var isCallApi = true
    private val mViewModel: MyTopicViewModel by viewModels()
    private var currentPage = 1

    override fun getLayout(): Int = R.layout.frm_my_topic

    override fun loadControlsAndResize(binding: FrmMyTopicBinding?) {
        binding?.apply {
            rvMyComment.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            // Load the next page when close to the end of the loaded items or at the end of the list
            rvMyComment.onIdleScrollAndLoadMore { position ->
                if (30 * currentPage - position < 30 / 2 || position == Int.MAX_VALUE)
                    // Integer math makes the margin 15; with currentPage 2 the loaded window is
                    // 60, so idling at position 50 gives 10 < 15 and requests page 3, while
                    // position 40 gives 20 and does nothing.
                    if (isCallApi) callApiGetMyTopic(currentPage + 1)
            }

            swipeLayout.setOnRefreshListener {
                // The gate is forced open so a refresh still fetches after every page was loaded;
                // the default page 1 makes the adapter replace its data.
                isCallApi = true
                swipeLayout.isRefreshing = false
                callApiGetMyTopic()
            }
            tvCreateTopic.setSingleClick {
                EventBus.getDefault()
                    .post(MessageEvent("MAKE_NEW_TOPIC"))
            }
        }
    }
    private fun initAdapter() {
        binding?.rvMyComment?.apply {
            adapter = mAdapter
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            viewModel = mViewModel

        }
        initAdapter()
        isCallApi = true
        callApiGetMyTopic()
    }

    override fun initViewModel() {
        mAdapter = AdapterMyTopic(requireContext()) {
            mActivity!!.showDetailTopic(it.toString(), getString(R.string.str_mypage))
        }

        observerGetMyTopic()
    }

    private fun observerGetMyTopic() {
        mViewModel.getGetMyTopicResult().observe(this) {
            if (it.status == ApiResult.Status.SUCCESS) {
                it.data?.let {
                    handleMyTopicResult(it)

                }
            } else if (it.status != ApiResult.Status.LOADING) {
                // Reopening the gate and stepping currentPage back lets a later scroll or refresh
                // retry the failed page.
                isCallApi = true
                currentPage--
                handlerError(it.message.toString())
            }
        }
    }

    private fun handleMyTopicResult(result: ResponseMyTopic.MyTopicResult) {
        val binding = binding ?: return
        if (result.data?.data.isNullOrEmpty()) {
            // An empty later page leaves the list already shown untouched.
            if (currentPage == 1) {
                binding.rvMyComment.visibility = View.GONE
                binding.lnEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.lnEmpty.visibility = View.GONE
            binding.rvMyComment.visibility = View.VISIBLE

            result.data?.let {
                if (currentPage == 1) mAdapter?.initData(it.data) else mAdapter?.addData(it.data)
            }
        }
        // With 60 items loaded and a total of 75 the gate stays open; once the count reaches 75 no
        // further page is requested until a refresh.
        isCallApi = (mAdapter?.itemCount ?: 0) < (result.data?.total ?: 0)
    }


    private fun callApiGetMyTopic(page: Int = 1) {
        if (!isCallApi) return
        // Closing the gate before the request stops repeated idle-scroll callbacks from sending
        // the same page twice while one is in flight.
        isCallApi = false
        try {
            val requestParams = mActivity!!.requestParams
            requestParams.put("page", page.toString())
            // This limit of 30 matches the 30 used in the scroll threshold; changing one alone
            // shifts when the next page loads.
            requestParams.put("limit", "30")
            // Set before the response arrives so handleMyTopicResult can tell whether to replace
            // or append.
            currentPage = page;
            mViewModel.requestGetMyTopic(requestParams)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground but unregistering happens only in
        // onDestroy, and EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "HIDDEN_TOPIC_SUCCESS",
            "REPORT_TOPIC_SUCCESS" -> {
                // Hidden and reported topics both drop the item whose id travels in dataInt.
                mAdapter?.hiddenItemWithId(event.dataInt)
            }
        }
    }
}
