/*
 * Click handler that hides rvSelectPage, clears the shared detail-topic list and navigates to
 * FrmImages with this topic's id and title.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class ImagesNavClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        // Emptied before navigate, so the shared list holds none of this topic's loaded entries
        // once FrmImages opens.
        fragment.shareViewModel.dataDetailTopic.clear()
        fragment.findNavController().navigate(
            FrmImagesDirections.actionGlobalFrmImages(
                fragment.idTopic,
                fragment.navArgs.titleTopic
            )
        )
    }
}
