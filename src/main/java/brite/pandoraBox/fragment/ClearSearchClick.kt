/*
 * Click handler that empties the fragment's search field by setting its text to an empty string.
 */
package brite.pandoraBox.fragment

import android.view.View
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class ClearSearchClick(
    private val binding: FrmDetailTopicBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.edtSearch.setText("")
    }
}
