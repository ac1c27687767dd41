/*
 * Lets a topic screen report, hide and un-hide the topic whose id it holds. The menu dialog leads
 * either to a reason picker that sends a report, or straight to a hide request. Each request takes
 * the host activity's request params, adds the id and hands them to a view model. The three
 * observer methods are not called here, so each only reacts once a subclass calls it; each
 * forwards the loading state, then posts an EventBus event or shows an error. The undo dialog
 * closes itself after three seconds unless its action cancels that timer and asks to recover the
 * topic.
 */
package brite.pandoraBox.base

import android.os.Handler
import android.os.Looper

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import brite.pandoraBox.R
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.AppConst
import brite.pandoraBox.dialog.DialogMenuTopic
import brite.pandoraBox.dialog.DialogReport
import brite.pandoraBox.dialog.DialogUndo
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.HiddenTopicViewModel
import brite.pandoraBox.viewmodel.RankingViewModel

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

abstract class BaseFragmentReactionTopic<V : ViewDataBinding> : BaseFragmentWithVM<V>() {
    protected val rankingViewModel: RankingViewModel by viewModels()
    protected val hiddenTopicViewModel: HiddenTopicViewModel by viewModels()
    /**
     * Stays "0" until set, and is read at request time by every call below, so set it before
     * opening any dialog. The setter is renamed on the JVM because its default name would clash
     * with setIdTopic.
     */
    var idTopic: String = "0"
        @JvmName("changeIdTopic") protected set

    fun setIdTopic(idTopic: String) {
        this.idTopic = idTopic
    }

    private var mDialog: DialogUndo? = null
    private val mHandler = Handler(Looper.getMainLooper())

    // Closes the undo dialog once its display time has passed
    private val mRunnable = Runnable {
        mDialog?.dismiss()
    }

    // The undo dialog and its timer end with the fragment.
    override fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
        mDialog?.dismiss()
        super.onDestroy()
    }

    private fun callApiHiddenTopic() {
        try {
            // If the fragment is detached, mActivity!! throws, the catch only prints the trace,
            // and no request is sent.
            val params = mActivity!!.requestParams
            params["id"] = idTopic
            rankingViewModel.requestHiddenTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showDialogUndo() {
        shareViewModel.oldFragment = -1
        // The timer is posted before the dialog exists, so the callback must remove it to stop a
        // later auto-dismiss.
        mHandler.postDelayed(mRunnable, 3000L)
        mDialog = DialogUndo(requireContext()) {
            mHandler.removeCallbacks(mRunnable)
            callApiUndoHiddenTopic(idTopic)
        }
        mDialog?.show()
    }

    private fun callApiUndoHiddenTopic(idTopic: String) {
        try {
            val params = mActivity!!.requestParams
            // The id is sent as the list's text form, so "42" becomes "[42]".
            params["ids"] = arrayListOf(idTopic).toString()
            hiddenTopicViewModel.requestRecoveryHiddenTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showDialogMenu() {
        DialogMenuTopic({
            showDialogChooseReasonReport()
        }, {
            callApiHiddenTopic()
        }).show(childFragmentManager, TAG)
    }

    private fun showDialogChooseReasonReport() {
        DialogReport(AppUtils.getListReport(requireContext()), requireContext(), { report ->
            callApiReportTopic(report.content)
        }, {
            mActivity?.showWebView(AppConst.URL_REPORT, getString(R.string.str_report_topic))
        }).apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogReport)
            // Not cancelable, so the user can leave it only through its own actions.
            isCancelable = false
            show(this@BaseFragmentReactionTopic.childFragmentManager, TAG)
        }
    }

    private fun callApiReportTopic(reason: String = "") {
        try {
            val params = mActivity!!.requestParams
            params["id"] = idTopic
            params["reason"] = reason
            rankingViewModel.requestReportTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun observerReportTopic() {
        // Observes with the fragment's own lifecycle; every status, loading included, reaches
        // showOrHideLoading.
        rankingViewModel.reportTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            if (it.status == ApiResult.Status.SUCCESS) {
                // The success event is posted only from the success dialog's callback, with the id
                // parsed to an int.
                mActivity?.showDialogError(getString(R.string.str_report_success)) {
                    EventBus.getDefault()
                        .post(MessageEvent(MessageEvent.REPORT_TOPIC_SUCCESS, AppUtils.parseInt(idTopic)))
                }
            } else if (it.status != ApiResult.Status.LOADING) {
                // A null message is shown as the text "null".
                mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    open fun observerRecoveryHiddenTopics() {
        hiddenTopicViewModel.recoveryHiddenTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            if (it.status == ApiResult.Status.SUCCESS) {
                Timber.e("$TAG recovery success")
            } else if (it.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    open fun observerHiddenTopic() {
        rankingViewModel.hiddenTopicResult.observe(this) {
            shareViewModel.showOrHideLoading(it)
            if (it.status == ApiResult.Status.SUCCESS) {
                EventBus.getDefault().post(MessageEvent(MessageEvent.HIDDEN_TOPIC_SUCCESS, AppUtils.parseInt(idTopic)))
                // Pops back to frmHome and keeps it, since inclusive is false.
                findNavController().popBackStack(R.id.frmHome, false)
            } else if (it.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(it.message.toString())
            }
        }
    }

}
