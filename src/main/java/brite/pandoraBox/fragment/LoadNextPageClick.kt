/*
 * Click handler that hides rvSelectPage and, if the clicked view is enabled, requests the comment
 * page after the current one.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class LoadNextPageClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        if (view.isEnabled) {
            // currentPage is converted with toInt and incremented, so page 3 requests "4".
            fragment.callApiGetCommentTopic("${fragment.currentPage.toInt() + 1}")
        }
    }
}
