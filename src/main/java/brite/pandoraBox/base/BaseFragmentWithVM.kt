/*
 * Holds an error that arrives while the fragment is not resumed and shows it in onResume, so error
 * dialogs open only on a resumed screen. initViewModel runs in onCreate, after the base setup.
 */
package brite.pandoraBox.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

abstract class BaseFragmentWithVM<V : ViewDataBinding> : BaseFragment<V>() {

    private var errorOnPause = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    abstract fun initViewModel()

    override fun onResume() {
        super.onResume()
        // The string "null" shows an empty message. The stored error is cleared in every case, so
        // each error is shown once.
        if (errorOnPause == "null") {
            mActivity!!.showDialogError("")
        } else if (errorOnPause.isNotEmpty()) {
            mActivity!!.showDialogError(errorOnPause)
        }
        errorOnPause = ""
    }

    protected fun handlerError(error: String) {
        if (isResumed) {
            mActivity?.let {
                it.showDialogError(error)
            }
        } else {
            errorOnPause = error
        }
    }

    protected open fun haveData(): Boolean {
        return false
    }
}
