/*
 * Text watcher that shows imgClear only while the watched text is non-empty; the before-change and
 * on-change callbacks do nothing.
 */
package brite.pandoraBox.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class SearchTextWatcher(
    private val binding: FrmDetailTopicBinding
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text hides the icon, so typing "a" shows it and deleting that character
        // hides it again.
        binding.imgClear.isVisible = !s.isNullOrEmpty()
    }
}
