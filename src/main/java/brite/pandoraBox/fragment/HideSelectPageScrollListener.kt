/*
 * Scroll listener that hides rvSelectPage whenever the observed RecyclerView reports a scroll.
 */
package brite.pandoraBox.fragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class HideSelectPageScrollListener(
    private val binding: FrmDetailTopicBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Runs on every onScrolled callback whatever the direction or distance, including calls
        // where dx and dy are both zero.
        binding.rvSelectPage.isVisible = false
    }
}
