/*
 * Manages a screen of hidden words with three states: a paged list, an input form for adding a
 * word, and a selection header for deleting chosen words. onResume requests page one through the
 * view model. The observers registered in initViewModel then fill the adapter, add a newly created
 * word or drop deleted ones, and switch the layout back. currentPage and isCallApi are shared by
 * the scroll listener, the request method and the list observer. The ids that the adapter callback
 * collects are what the delete request sends.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterHiddenWord
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmHideWordBinding
import brite.pandoraBox.dialog.DialogAddHiddenWordSuccess
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.SettingHiddenWordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrmSettingHideWord : Hilt_FrmSettingHideWord<FrmHideWordBinding>() {
    /**
     * Created in initAdapter and null until then, so every use goes through a safe call.
     */
    private var mAdapter: AdapterHiddenWord? = null
    /**
     * Running total shown in the selection title; resetLayout sets it back to 0.
     */
    private var numberSelected = 0
    /**
     * Ids of ticked rows in tap order; tapping an id a second time removes it, so each id appears
     * at most once.
     */
    private val listIdSelected = ArrayList<Int>()
    private val mViewModel by viewModels<SettingHiddenWordViewModel>()

    /**
     * Page of the last list request, set before the request is sent; the list observer compares it
     * with 1 to choose between replacing and appending rows.
     */
    private var currentPage = 0
    /**
     * Also acts as a lock: it is cleared when a request starts and opened again only by a result
     * showing more rows exist, or by a failure other than not-found.
     */
    private var isCallApi = true // Kiểm tra xem có gọi api lấy từ ẩn ko

    override fun getLayout(): Int {
        return R.layout.frm_hide_word
    }

    override fun loadControlsAndResize(binding: FrmHideWordBinding?) {
        binding?.let {

            // layout list word
            it.lnBack.setSingleClick { _ ->
                if (it.layoutInput.lnParent.isVisible) { // layout add hidden word
                    // With the input form open, the back arrow returns to the list instead of
                    // leaving the screen.
                    showLayoutListHiddenWord()
                } else { // Layout list hidden word
                    findNavController().popBackStack()
                }
            }

            it.tvAddHideWord.setSingleClick { showLayoutAddHiddenWord() }
            it.btnAdd.setSingleClick { showLayoutAddHiddenWord() }

            // layout add word
            it.layoutInput.tvSetHideWord.setSingleClick { _ ->
                if (!(it.layoutInput.edtHideWord.text.isNullOrEmpty())) {
                    // Empty input is ignored here, which matches the dimmed button that the text
                    // watcher shows.
                    callApiCreateHideWord()
                }
            }

            // load thêm từ ẩn
            it.scrollView.listenerToLoadMore {
                val size = mAdapter?.itemCount ?: -1
                // isCallApi stays open while fewer rows are loaded than the server total, so a
                // word added or deleted does not stop the paging. A null adapter gives -1, which
                // never passes.
                if (size >= 0) { // chứng tỏ còn get được tiếp
                    if (isCallApi)
                        callApiGetHiddenWord(page = currentPage + 1)
                }
            }

            // Leaves selection mode without sending anything.
            it.btnClose.setSingleClick { resetLayout() }

            // With nothing selected this only resets the header; see callApiDeleteHiddenWord.
            it.tvSubmit.setSingleClick { callApiDeleteHiddenWord() }

            it.layoutInput.edtHideWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Runs with the text as it was before the edit; afterTextChanged then sets the
                    // alpha again from the new text, and that value is the one that remains.
                    if (s.isNullOrEmpty()) {
                        it.layoutInput.tvSetHideWord.alpha = 0.5f
                    } else {
                        it.layoutInput.tvSetHideWord.alpha = 1f
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the duplicate-word error shown by observerAddHiddenWord, so
                    // the error only ever refers to the word that was rejected.
                    if (it.layoutInput.tvError.isVisible) {
                        it.layoutInput.tvError.isVisible = false
                    }
                    if (s.isNullOrEmpty()) {
                        it.layoutInput.tvSetHideWord.alpha = 0.5f
                    } else {
                        it.layoutInput.tvSetHideWord.alpha = 1f
                    }
                }
            })
        }
    }

    // layout add word
    private fun showLayoutAddHiddenWord() {
        // Hides the list and its description, shows the input form and turns the header text into
        // the back label.
        binding?.let { binding ->
            binding.scrollView.isVisible = false
            binding.layoutInput.lnParent.isVisible = true

            binding.tvDesHideWord.isVisible = false
            binding.tvDetailHideWord.isVisible = false

            binding.tvBack.text = getString(R.string.str_back)
            binding.btnAdd.isVisible = false
        }
    }

    // layout list word
    fun showLayoutListHiddenWord() {
        binding?.let { binding ->
            binding.scrollView.isVisible = true
            binding.layoutInput.lnParent.isVisible = false
            // Clearing the field also fires afterTextChanged, which dims the add button again.
            binding.layoutInput.edtHideWord.setText("")
            binding.layoutInput.tvError.isVisible = false

            binding.tvDesHideWord.isVisible = true
            binding.tvDetailHideWord.isVisible = true

            // The keyboard may still be open from the form, so it is closed on the way back to the
            // list.
            AppUtils.hideKeyboard(binding.layoutInput.lnParent)

            binding.btnAdd.isVisible = true
            binding.tvBack.text = getString(R.string.str_setting)
        }
    }

    // api xoá từ ẩn
    private fun callApiDeleteHiddenWord() {
        if (listIdSelected.isEmpty()) {
            resetLayout()
            return
        }
        try {
            // If mActivity is null, the !! throws and the catch only prints it, so no request goes
            // out.
            val requestParams = mActivity!!.requestParams
            // ArrayList.toString gives a bracketed, comma-separated list, so ids 4 and 9 are sent
            // as "[4, 9]".
            requestParams["ids"] = listIdSelected.toString()
            mViewModel.requestDeleteHiddenWord(requestParams)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Leaves selection mode by restoring the purple header, title, back arrow, add buttons, status
     * bar and the adapter's own state.
     */
    private fun resetLayout() {
        binding?.let {
            numberSelected = 0
            // The selection ends with the header, so a cancelled one is not deleted later.
            listIdSelected.clear()
            it.tvAddHideWord.isVisible = true
            it.lnTop.setBackgroundResource(R.color.colorPurpleMain)
            it.tvTitle.text = getString(R.string.str_title_hide_word)
            it.lnBack.visibility = View.VISIBLE
            it.tvSubmit.visibility = View.GONE
            it.btnClose.visibility = View.GONE
            it.btnAdd.visibility = View.VISIBLE
            mActivity?.clearLightStatusBar()
            mAdapter?.resetLayout()
        }
    }

    // api thêm từ ẩn
    fun callApiCreateHideWord() {
        try {
            binding?.let { binding ->
                val strKeyword = binding.layoutInput.edtHideWord.text.toString()
                // Sends the text as typed, without trimming; the result arrives through
                // observerAddHiddenWord.
                val requestParams = mActivity!!.requestParams
                requestParams["word"] = strKeyword
                mViewModel.requestAddHiddenWord(requestParams)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = mViewModel
        initAdapter()
        // The callback is tied to this fragment's lifecycle and pops the back stack directly, so
        // the system back key leaves the screen even while the input form or the selection header
        // is showing.
        onBackPressed()
    }

    override fun initViewModel() {
        // layout list word
        observerGetHiddenWord()

        // layout add word
        observerAddHiddenWord()

        observerDeleteHiddenWord()
    }

    override fun onResume() {
        super.onResume()
        // Asks for page one on every resume; the call does nothing while isCallApi is false, for
        // example while a request is pending or after the last page has arrived.
        callApiGetHiddenWord()
    }

    private fun onBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun observerDeleteHiddenWord() {
        mViewModel.deleteHiddenWordResult.observe(this) {
            // show or hide loading
            shareViewModel.showOrHideLoading(it)

            if (it.status == ApiResult.Status.SUCCESS) {
                // The adapter drops the rows whose ids were just sent.
                mAdapter?.removeItem(listIdSelected)
                listIdSelected.clear()

                resetLayout()
            } else if (it.status == ApiResult.Status.LOADING) {
            } else {
                // On failure the selection and header stay as they were, so the delete can be
                // tried again.
                mActivity?.showDialogError("${it.message}")
            }
        }
    }

    private fun initAdapter() {
        // The callback receives a value that is added to numberSelected and the tapped row's id;
        // every call puts the header into selection mode, even when the count falls back to zero.
        mAdapter = AdapterHiddenWord(requireContext()) { isCheck, id ->
            numberSelected += isCheck
            if (listIdSelected.contains(id)) {
                listIdSelected.remove(id)
            } else {
                listIdSelected.add(id)
            }
            binding?.let {
                it.tvAddHideWord.isVisible = false
                it.lnTop.setBackgroundResource(R.color.colorGrayTextTitleTopic)
                it.tvTitle.text =
                    getString(R.string.str_number_delete_comment, numberSelected)
                it.btnAdd.visibility = View.GONE
                it.tvSubmit.visibility = View.VISIBLE
                it.lnBack.visibility = View.GONE
                it.btnClose.visibility = View.VISIBLE
                mActivity?.updateStatusBarColor(resources.getString(R.color.colorGrayTextTitleTopic))
            }
        }
        // If binding is null at this point, the list is left without an adapter.
        binding?.rvHideWord?.adapter = mAdapter
    }

    private fun observerGetHiddenWord() {
        mViewModel.getHiddenWordResult.observe(this) {
            if (it.status == ApiResult.Status.SUCCESS) {
                it?.data?.let { baseResponse ->
                    val list = baseResponse.data?.data
                    // An empty page ends paging because isCallApi stays false from the request;
                    // the list is hidden only when the first page is empty.
                    if (list.isNullOrEmpty()) {
                        if (currentPage == 1)
                            binding?.rvHideWord?.isVisible = false
                    } else {
                        binding?.rvHideWord?.isVisible = true
                        baseResponse.data?.let { pageData ->
                            if (currentPage == 1) {
                                // Page one replaces all rows, so a reload after onResume does not
                                // duplicate them; later pages are appended.
                                mAdapter?.initData(pageData.data)
                            } else {
                                mAdapter?.addData(pageData.data)
                            }
                        }
                        val size = mAdapter?.itemCount ?: 0
                        val total = baseResponse.data?.total ?: 0
                        // With a total of 75 and pages of 30, sizes 30 and 60 keep paging open and
                        // a size of 75 closes it.
                        isCallApi = size < total
                    }
                }
            } else if (it.status == ApiResult.Status.LOADING) {
            } else {
                // Not-found is treated as no data: isCallApi stays false, so no further page is
                // requested.
                if (it.status == ApiResult.Status.ERROR_NOT_FOUND) {
                    if (currentPage == 1) {
                        binding?.rvHideWord?.visibility = View.GONE
                    }
                } else {
                    isCallApi = true
                    // Only a first-page failure shows a dialog. Later page failures stay silent,
                    // and reopening the flag and stepping the page back lets the next scroll retry.
                    if (currentPage == 1) {
                        mActivity?.showDialogError("${it.message}")
                    }
                    currentPage--
                }
            }
        }
    }

    /**
     * onResume uses the default page 1; the scroll listener passes the next page.
     */
    private fun callApiGetHiddenWord(page: Int = 1) {
        if (!isCallApi) return
        isCallApi = false
        try {
            val requestParams = mActivity!!.requestParams
            requestParams["page"] = page.toString()
            currentPage = page
            // Page size; together with the total in the response it decides when paging stops.
            requestParams["limit"] = "30"
            mViewModel.requestGetHiddenWord(requestParams)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun observerAddHiddenWord() {
        mViewModel.addHiddenWordResult.observe(this) {
            // show or hide loading
            shareViewModel.showOrHideLoading(it)

            // Loading results also reach showOrHideLoading above, so the indicator follows the add
            // request.
            if (it.status == ApiResult.Status.SUCCESS) {
                it.data?.let { response ->
                    binding?.let { binding ->
                        binding.layoutInput.edtHideWord.setText("") // clear edit text
                        binding.layoutInput.edtHideWord.clearFocus()
                        // Both the outer scroll view and the list are moved back to their start.
                        binding.scrollView.scrollTo(0, 0)
                        binding.rvHideWord.scrollToPosition(0)

                        response.hiddenWord?.let { hiddenWord ->
                            if (!binding.rvHideWord.isVisible)
                                binding.rvHideWord.isVisible = true

                            // The new word goes through addData like a later page, with no reload
                            // and no change to the paging state.
                            mAdapter?.addData(arrayListOf(hiddenWord))
                        }
                    }
                    // show dialog success
                    showDialogSuccess(it.data?.hiddenWord?.content)
                }
            } else if (it.status == ApiResult.Status.LOADING) {
            } else if (it.status == ApiResult.Status.ERROR_DUPLICATE) {
                // A duplicate shows the inline error under the field instead of a dialog; the text
                // watcher hides it on the next edit.
                binding?.layoutInput?.tvError?.visibility = View.VISIBLE
            } else {
                mActivity?.showDialogError("${it.message}")
            }
        }
    }

    /**
     * The dialog's callback returns to the list layout; null content is passed as an empty string.
     */
    private fun showDialogSuccess(content: String?) {
        DialogAddHiddenWordSuccess(requireContext()) {
            showLayoutListHiddenWord()
        }.show(content ?: "")
    }
}
