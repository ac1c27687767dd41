package brite.pandoraBox.fragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.databinding.FrmDetailTopicBinding

internal class InitRecycleViewLoadMore(
    private val binding: FrmDetailTopicBinding,
    private val fragment: FrmDetailTopic
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        with(binding) {
            // While filter results are shown, load the next filtered page until all are loaded
            if (tvResult.isVisible) {
                // A null dataScreen counts as total 0, so no filtered page is requested before the
                // first filter response arrives.
                if (fragment.mAdapter.data.size < (fragment.dataScreen?.total ?: 0)) {
                    fragment.callApiFilterComment(fragment.currentPage.toInt() + 1)
                }
            }
        }
    }
}
