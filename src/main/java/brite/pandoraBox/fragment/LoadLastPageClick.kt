/*
 * Click handler that hides rvSelectPage and, if the clicked view is enabled, requests the topic's
 * comment page numbered totalPage.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class LoadLastPageClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        // The list is hidden even when the view is disabled; only the request depends on
        // isEnabled.
        if (view.isEnabled) {
            // The page goes over as text, so a totalPage of 7 becomes "7".
            fragment.callApiGetCommentTopic(fragment.totalPage.toString())
        }
    }
}
