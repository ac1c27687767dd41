package brite.pandoraBox.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Plain dialog without a title and with a transparent window, so the subclass's layout, sized to
 * the screen, draws everything itself. themeResId 0 keeps the default dialog theme.
 */
abstract class BaseDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
