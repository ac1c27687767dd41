/*
 * Click handler that hides rvSelectPage and, if the clicked view is enabled, requests the comment
 * page before the current one.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class PrevPageClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        if (view.isEnabled) {
            // currentPage is converted with toInt and decremented, so page 3 requests "2".
            fragment.callApiGetCommentTopic("${fragment.currentPage.toInt() - 1}")
        }
    }
}
