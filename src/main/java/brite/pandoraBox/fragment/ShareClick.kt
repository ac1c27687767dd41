/*
 * Action that hides rvSelectPage before asking the owning FrmDetailTopic to share its current
 * topic; it takes no view argument.
 */
package brite.pandoraBox.fragment

import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class ShareClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : () -> Unit {
    override fun invoke() {
        binding.rvSelectPage.isVisible = false
        fragment.shareCurrentTopic()
    }
}
