/*
 * Click handler whose only effect is hiding rvSelectPage; it ignores the clicked view, so it can
 * be attached to any view.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class HideSelectPageClick(
    private val binding: FrmDetailTopicBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
    }
}
