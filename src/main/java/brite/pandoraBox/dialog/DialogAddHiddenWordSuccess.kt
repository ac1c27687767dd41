/*
 * Full-screen dialog that shows a message. Continue only closes it; the underlined back link runs
 * the caller's callback first and then closes.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialog
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.underline

class DialogAddHiddenWordSuccess(mContext: Context, callback: () -> Unit): BaseDialog(mContext) {

    init {
        setContentView(R.layout.layout_dialog_add_hidden_word_success)

        // Full width/height
        val displayMetrics = context.resources.displayMetrics
        // The container takes the screen's pixel size, so the layout covers the whole display.
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.width = displayMetrics.widthPixels
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.height = displayMetrics.heightPixels

        val btnContinue = findViewById<TextView>(R.id.tvButtonContinue)
        val tvBack = findViewById<TextView>(R.id.tvBack)

        tvBack.underline()

        btnContinue.setSingleClick {
            dismiss()
        }

        tvBack.setSingleClick {
            // The callback runs before dismiss, while the dialog is still showing.
            callback.invoke()
            dismiss()
        }
    }

    /**
     * Sets the message on every call before showing, so one instance can be reused with different
     * text.
     */
    fun show(msg: String) {
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = msg
        show()
    }
}
