/*
 * Shows topic search results and the actions on them. The fragment seeds SearchTopicViewModel from
 * the navigation args, passes spinner positions and the typed keyword into it, and calls fetchData
 * when the view is set up and on each search press. Observers turn ERROR results from the view
 * model into error dialogs. The hide, recover and report observers update the list through
 * hiddenItem and recoveryItem. Messages from other screens arrive through EventBus in onEvent,
 * which works only while the fragment is registered between onStart and onDestroy.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import brite.pandoraBox.R
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmSearchTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.SearchTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmSearchTopic : Hilt_FrmSearchTopic<FrmSearchTopicBinding>() {
    /**
     * The viewModels() delegate scopes this instance to the fragment, so it is kept across
     * configuration changes while the fragment lives.
     */
    internal val viewModel: SearchTopicViewModel by viewModels()
    /**
     * This is lazy because requireContext() fails before the fragment is attached. The selected
     * index, not the label, is what reaches setTypeSort, so reordering R.array.type_sort changes
     * what each position means.
     */
    private val typeSortAdapter by lazy { ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.type_sort)) }
    private val rangeAdapter by lazy { ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.range_topic)) }
    private val args by navArgs<FrmSearchTopicArgs>()

    override fun getLayout(): Int {
        return R.layout.frm_search_topic
    }

    /**
     * [loadControlsAndResize] load control and resize
     */
    override fun loadControlsAndResize(binding: FrmSearchTopicBinding?) {
        // The args are applied before any listener is attached, so the view model holds the passed
        // keyword and filters before a spinner selection or search can change them.
        viewModel.setData(args)
        //spinner typeSort
        binding!!.spinnerTypeSort.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Android Spinner also reports its initial selection through this callback once
                // the adapter is set, so setTypeSort runs for position 0 even without user action.
                viewModel.setTypeSort(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        //spinner range
        binding.spinnerRange.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setRangeTopic(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        //button back
        binding.btnBack.setSingleClick {
            hideKeyboard()
            findNavController().popBackStack()
        }
        //button search
        binding.btnSearch.setSingleClick {
            // If the text is null the keyword is left unchanged and no fetch happens, but the
            // keyboard is still hidden. An empty string is still sent as a keyword.
            binding.searchView.text?.toString()?.let { keyword ->
                viewModel.setKeyWord(keyword)
                viewModel.fetchData()
            }
            viewModel.hideKeyboard()
        }
        //container
        binding.container.setOnTouchListener { _, _ ->
            viewModel.hideKeyboard()
            // Returning true consumes every touch on the container, so a tap outside the inputs
            // only dismisses the keyboard.
            true
        }
        onBackPressed()
    }

    /**
     * [onBackPressed] on back pressed
     */
    private fun onBackPressed() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Passing this as lifecycle owner ties the callback to the fragment, so it stops
        // intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * [initViewModel] observe some values from viewModel
     */
    override fun initViewModel() {
        // The fragment reference is handed over before the observers below start receiving values.
        viewModel.setFragment(this)
        viewModel.statusListData.observe(this) {
            if (it.status == ApiResult.Status.ERROR) {
                it.message?.let { message ->
                    mActivity?.showDialogError(message)
                }
            }
        }
        viewModel.status.observe(this) {
            if (it.status == ApiResult.Status.ERROR) {
                it.message?.let { message ->
                    mActivity?.showDialogError(message)
                }
            }
        }
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
        observerSelectTopic()
    }

    override fun observerHiddenTopic() {
        // Every result, including LOADING, goes to showOrHideLoading first. The else branch covers
        // ERROR and any other status, and a null message shows as the text "null".
        rankingViewModel.hiddenTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    showDialogUndo()
                    viewModel.hiddenItem()
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    override fun observerRecoveryHiddenTopics() {
        hiddenTopicViewModel.recoveryHiddenTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    viewModel.recoveryItem()
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }

    private fun observerSelectTopic() {
        // Each emitted id is stored as a string before the menu dialog opens, so menu actions act
        // on that topic.
        viewModel.idTopic.observe(this) {
            setIdTopic(it.toString())
            showDialogMenu()
        }
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "HIDDEN_TOPIC_SUCCESS" -> {
                setIdTopic(event.dataInt.toString())
                // The id is always recorded, but the undo dialog appears only when
                // shareViewModel.oldFragment equals 2.
                if (shareViewModel.oldFragment == 2) {
                    showDialogUndo()
                }
            }

            "REPORT_TOPIC_SUCCESS" -> {
                viewModel.hiddenItem()
            }

            "REFRESH_SEARCH_SCREEN" -> {
                // The isResumed check refetches only while this screen is in front. Otherwise the
                // event is dropped and no fetch follows.
                if (isResumed) viewModel.fetchData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering happens only in onDestroy, so onStart can run again while still
        // registered. The check avoids registering twice, and events keep arriving while the
        // fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.mViewModel = viewModel
            // The fetch starts from the args-seeded state applied in loadControlsAndResize.
            // Setting the search text afterwards only fills the field and triggers no second
            // fetch.
            viewModel.fetchData()
            it.searchView.setText(args.keyword)
            //spinner typeSort
            it.spinnerTypeSort.adapter = typeSortAdapter
            //spinner Range Topic
            it.spinnerRange.adapter = rangeAdapter
        }
    }
}
