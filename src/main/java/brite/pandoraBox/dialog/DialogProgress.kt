/*
 * A full-screen loading dialog. The constructor stretches the content area to the display size,
 * scales the spinner to 50 by 50 with getSizeWithScale, and makes a tap on the backdrop close the
 * dialog only when the last show call allowed cancelling. Call show(Boolean) to set that flag,
 * reveal the spinner and start its animation. stopAnimation clears the animation and hides the
 * spinner but leaves the dialog open.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.view.View
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialog
import brite.pandoraBox.utils.getSizeWithScale
import brite.pandoraBox.utils.resizeLayout
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.widgets.ProgressView

class DialogProgress(context: Context) : BaseDialog(context) {
    private var isCancelAble = false
    private var progressView: ProgressView? = null

    init {
        setContentView(R.layout.progress_dialog_loading)
        val displayMetrics = context.resources.displayMetrics
        val rlContent = findViewById<View>(R.id.rlContent)
        progressView = findViewById(R.id.progressbar)
        rlContent.layoutParams.width = displayMetrics.widthPixels
        rlContent.layoutParams.height = displayMetrics.heightPixels
        // The flag is read at tap time, so a tap follows whatever the latest show(Boolean) set.
        rlContent.setSingleClick {
            if(isCancelAble){
                dismiss()
            }
        }
        progressView?.apply {
            resizeLayout(context.getSizeWithScale(50.0), context.getSizeWithScale(50.0))
        }
    }
    fun show(cancelAble : Boolean){
        try {
            isCancelAble = cancelAble
            // setCancelable governs the back key and outside touches, while isCancelAble governs
            // the backdrop tap, so both are set from the same argument.
            setCancelable(cancelAble)
            progressView?.visibility = View.VISIBLE
            progressView?.setAnimation(12, 800)
            show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun stopAnimation(){
        progressView?.setAnimation(null)
        progressView?.visibility = View.GONE
    }


}
