/*
 * Shows a paged list of hidden topics and lets the user select some and restore them. Each page
 * request goes through callApiGetListTopicHidden, which closes the isCallApi guard and records
 * currentPage. The getHiddenTopicResult observer then replaces the adapter data for page 1 or
 * appends later pages, and reopens the guard only while fewer items are loaded than the server
 * total. Taps in the adapter toggle ids in listIdSelected and switch the top bar into selection
 * mode. Submitting sends those ids, and a HIDDEN_TOPIC_SUCCESS event reloads from page 1.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterHiddenTopic
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmHiddenTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.HiddenTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmSettingHiddenTopic : Hilt_FrmSettingHiddenTopic<FrmHiddenTopicBinding>() {
    private var mAdapter: AdapterHiddenTopic? = null
    /**
     * Running sum of the count deltas the adapter reports, shown in the selection title;
     * setupViewTop sets it back to 0.
     */
    private var numberSelected = 0
    /**
     * Ids toggled by adapter taps, so a repeated id is removed rather than duplicated; it is sent
     * as its toString form, for example [3, 7].
     */
    private var listIdSelected = ArrayList<Int>()
    /**
     * Set just before each page request so the result observer knows whether to replace the list
     * (page 1) or append to it.
     */
    private var currentPage = 1

    private val mViewModel: HiddenTopicViewModel by viewModels()
    /**
     * Closed from the moment a page is requested until the result arrives, so scroll callbacks
     * during loading send no second request.
     */
    private var isCallApi = true

    override fun getLayout(): Int {
        return R.layout.frm_hidden_topic
    }

    override fun initViewModel() {
        observerGetHiddenTopics()
        observerRecoveryHiddenTopics()
    }

    /**
     * The adapter is created before the first request so the page 1 result has something to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = mViewModel

        onBackPressed()

        setupViewTop()
        initAdapter()
        callApiGetListTopicHidden()

    }

    override fun loadControlsAndResize(binding: FrmHiddenTopicBinding?) {
        binding?.let {
            // No page is requested before the adapter exists.
            it.scrollView.listenerToLoadMore {
                // isCallApi stays open while fewer topics are loaded than the server total, so
                // recovering some rows does not stop the paging.
                if (mAdapter != null) {
                    if (isCallApi) {
                        callApiGetListTopicHidden(currentPage + 1)
                    }
                }
            }

            // Close leaves selection mode: setupViewTop empties the selection and the adapter
            // resets its row layout.
            it.layoutTop.btnClose.setSingleClick {
                setupViewTop()
                mAdapter?.resetLayout()
            }

            // Submitting with nothing selected acts like Close; otherwise the selected ids are
            // sent for recovery.
            it.layoutTop.tvSubmit.setSingleClick {
                if (listIdSelected.isEmpty()) {
                    setupViewTop()
                    mAdapter?.resetLayout()
                } else {
                    callApiRecoveryTopics()
                }
            }

            it.layoutTop.lnBack.setSingleClick {
                findNavController().popBackStack()
            }

            // The spinner is hidden at once, and page 1 is reloaded only when nothing is selected,
            // so a pending selection is not replaced by fresh rows.
            it.refreshLayout.setOnRefreshListener {
                it.refreshLayout.isRefreshing = false
                isCallApi = true
                if (listIdSelected.isEmpty()) {
                    callApiGetListTopicHidden()
                }
            }
        }
    }

    private fun observerRecoveryHiddenTopics() {
        mViewModel.recoveryHiddenTopicResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    // Rows are removed using listIdSelected before setupViewTop clears it; in the
                    // other order no rows would be removed.
                    if (mAdapter?.removeItem(listIdSelected) == true) {
                        binding?.emptyTopicHidden?.visibility = View.VISIBLE
                    }
                    setupViewTop()
                    // This fragment's own onEvent reacts only to HIDDEN_TOPIC_SUCCESS, so this
                    // message is handled by other subscribers, if any.
                    EventBus.getDefault().post(MessageEvent("RECOVERY_HIDDEN_TOPICS_SUCCESS"))
                }
                ApiResult.Status.LOADING -> {}
                else -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    private fun callApiRecoveryTopics() {
        try {
            // If mActivity is null the !! throws, the catch only prints the trace, and no request
            // is sent.
            val params = mActivity!!.requestParams
            params["ids"] = listIdSelected.toString()
            mViewModel.requestRecoveryHiddenTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the normal top bar and clears both selection fields; it runs on start, on Close, on
     * an empty submit and after a successful recovery.
     */
    private fun setupViewTop() {
        binding?.layoutTop?.apply {
            btnClose.visibility = View.GONE
            tvSubmit.visibility = View.GONE
            lnBack.visibility = View.VISIBLE
            lnTop.setBackgroundResource(R.color.colorPurpleMain)
            tvTitle.text = getString(R.string.str_title_hidden_topics)
            tvBack.text = getString(R.string.str_setting)
            tvSubmit.text = getString(R.string.str_undo_hidden_topics)
            mActivity?.clearLightStatusBar()
            numberSelected = 0
            listIdSelected.clear()
        }

    }

    private fun initAdapter() {
        // The callback gets a count delta and an id. Selecting ids 4 then 9 gives [4, 9], and
        // tapping 4 again leaves [9].
        mAdapter = AdapterHiddenTopic(requireContext()) { number, id ->
            numberSelected += number
            if (listIdSelected.contains(id)) {
                listIdSelected.remove(id)
            } else {
                listIdSelected.add(id)
            }

            binding?.layoutTop?.apply {
                lnTop.setBackgroundResource(R.color.colorGrayTextTitleTopic)
                tvTitle.text = getString(R.string.str_number_delete_comment, numberSelected)
                tvSubmit.visibility = View.VISIBLE
                lnBack.visibility = View.GONE
                btnClose.visibility = View.VISIBLE
                mActivity?.updateStatusBarColor(resources.getString(R.color.colorGrayTextTitleTopic))
            }
        }

        binding?.rvHiddenTopic?.adapter = mAdapter
    }

    private fun observerGetHiddenTopics() {
        mViewModel.getHiddenTopicResult.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    result.data?.data?.let {
                        if (currentPage == 1) {
                            mAdapter?.initData(it.data)
                        } else {
                            mAdapter?.addData(it.data)
                        }
                    }

                    // With 20 items loaded and a total of 45 the guard reopens; at 45 of 45 it
                    // stays closed, so paging stops until a refresh or event reopens it.
                    isCallApi =
                        (mAdapter?.itemCount ?: 0) < (result.data?.data?.total ?: 0)
                }
                ApiResult.Status.LOADING -> {}
                else -> {
                    // A failed load re-arms the guard and steps the page back so the same page can
                    // be requested again.
                    isCallApi = true
                    currentPage--
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    private fun callApiGetListTopicHidden(page: Int = 1) {
        if (!isCallApi) {
            return
        }
        // Closing the guard first makes a second call return early while this request is in
        // flight.
        isCallApi = false
        try {
            val params = mActivity!!.requestParams
            params["page"] = page.toString()
            // currentPage changes before the request, so the observer compares against the page
            // just asked for.
            currentPage = page
            mViewModel.requestGetHiddenTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackPressed() {
        // The callback is tied to this fragment's lifecycle and sends back presses to the
        // navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // The check is needed because onStart can run many times while unregistering happens only
        // in onDestroy.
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
        when (event.msg) {
            "HIDDEN_TOPIC_SUCCESS" -> {
                isCallApi = true
                callApiGetListTopicHidden()
            }
        }
    }
}
