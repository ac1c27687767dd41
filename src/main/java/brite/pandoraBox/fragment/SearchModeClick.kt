/*
 * Click handler that switches the header into search mode by hiding rvSelectPage and the normal
 * top bar and showing the search bar.
 */
package brite.pandoraBox.fragment

import android.view.View
import androidx.core.view.isVisible
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class SearchModeClick(
    private val binding: FrmDetailTopicBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(binding) {
            rvSelectPage.isVisible = false
            lnTopNormal.isVisible = false
            lnTopSearch.isVisible = true
        }
    }
}
