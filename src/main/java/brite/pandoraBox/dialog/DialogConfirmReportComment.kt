/*
 * One dialog class with two modes, chosen by the type given at construction. In confirm mode the
 * accept button runs reportComment and then closes. In success mode it is an OK button that only
 * closes. The cancel icon and the no-report button close in both modes.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialog
import brite.pandoraBox.utils.setSingleClick

class DialogConfirmReportComment(
    mContext: Context,
    private val type: Int,
    private val reportComment: () -> Unit
) : BaseDialog(mContext) {

    companion object {
        const val TYPE_CONFIRM = 1
        const val TYPE_SUCCESS = 2
    }

    init {
        setContentView(R.layout.layout_dialog_confirm_report)

        // Full width/height
        val displayMetrics = context.resources.displayMetrics
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.width = displayMetrics.widthPixels
        findViewById<LinearLayout>(R.id.lnContainer).layoutParams.height =
            displayMetrics.heightPixels

        val btnCancel = findViewById<ImageView>(R.id.imageCancel)
        val btnNoReport = findViewById<TextView>(R.id.tvNoReport)
        val btnAcceptReport = findViewById<TextView>(R.id.tvReport)

        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        // Only TYPE_SUCCESS gets the success text and hides the no-report button. Any other value,
        // TYPE_CONFIRM or not, gets the confirm texts.
        if (type == TYPE_SUCCESS) {
            tvMessage.text = context.getString(R.string.str_report_success)
            btnNoReport.visibility = View.GONE
            btnAcceptReport.text = context.getString(R.string.str_ok)
        } else {
            tvMessage.text = context.getString(R.string.str_confirm_report)
            btnNoReport.visibility = View.VISIBLE
            btnAcceptReport.text = context.getString(R.string.str_accept_report)
        }

        btnCancel.setSingleClick {
            dismiss()
        }

        btnNoReport.setSingleClick {
            dismiss()
        }

        btnAcceptReport.setSingleClick {
            // For example, type 2 shows "OK" and only closes. An unknown type, such as 3, shows
            // the confirm texts, but accept still only closes.
            when (type) {
                TYPE_CONFIRM -> {
                    reportComment.invoke()
                }
            }
            dismiss()
        }
    }

    /**
     * Fills the title, not the message; the message was already fixed by the type.
     */
    fun show(msg: String) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = msg
        show()
    }
}
