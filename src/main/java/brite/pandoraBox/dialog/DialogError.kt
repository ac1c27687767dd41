/*
 * Full-screen error dialog that shows the given message with one OK button.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialog
import brite.pandoraBox.utils.setSingleClick

class DialogError(mContext: Context) : BaseDialog(mContext) {
    /**
     * Can be set or replaced any time before OK is pressed. If it is null, OK only closes the
     * dialog.
     */
    var callback: (() -> Unit)? = null

    init {
        setContentView(R.layout.layout_dialog_error)

        // Full width/height
        val displayMetrics = context.resources.displayMetrics
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.width = displayMetrics.widthPixels
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.height =
            displayMetrics.heightPixels

        val btnOk = findViewById<TextView>(R.id.tvButtonOk)

        btnOk.setSingleClick {
            // The callback runs before dismiss.
            callback?.invoke()
            dismiss()
        }
    }

    fun show(msg: String) {
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = msg
        show()
    }
}
