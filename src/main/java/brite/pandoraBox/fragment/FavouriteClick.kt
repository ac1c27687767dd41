/*
 * Click handler that first hides rvSelectPage and then asks the owning FrmDetailTopic to run its
 * favourite-topic API call.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class FavouriteClick(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.rvSelectPage.isVisible = false
        fragment.callApiFavouriteTopic()
    }
}
