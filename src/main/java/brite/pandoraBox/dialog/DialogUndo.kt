/*
 * A full-screen dialog in the dialogUndo style that shows a message with an undo button. A tap on
 * undo runs the callback and then dismisses. show(String) writes the message each time before
 * showing, so one instance can be reused with different messages.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialog
import brite.pandoraBox.utils.setSingleClick

class DialogUndo(
    mContext: Context,
    callback: () -> Unit
) : BaseDialog(mContext, R.style.dialogUndo) {
    init {
        setContentView(R.layout.layout_dialog_undo)
        val displayMetrics = context.resources.displayMetrics
        val clContainer = findViewById<ConstraintLayout>(R.id.clContainer)
        // Sizing the container to the display's pixel size makes the layout cover the whole
        // screen.
        clContainer.layoutParams.width = displayMetrics.widthPixels
        clContainer.layoutParams.height = displayMetrics.heightPixels
        val tvUndo = findViewById<TextView>(R.id.tvUndo)
        tvUndo.setSingleClick {
            callback()
            dismiss()
        }
    }

    fun show(msg: String){
        val mTvMessage = findViewById<TextView>(R.id.tvMessage)
        mTvMessage.text = msg
        show()
    }

}
