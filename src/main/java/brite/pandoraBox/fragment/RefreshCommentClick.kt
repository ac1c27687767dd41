/*
 * Click handler that hides rvSelectPage and, if the clicked view is enabled, asks the fragment to
 * fetch comments again.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class RefreshCommentClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        if (view.isEnabled) {
            // No page is passed here, unlike in the paging handlers.
            fragment.callApiGetCommentTopic()
        }
    }
}
