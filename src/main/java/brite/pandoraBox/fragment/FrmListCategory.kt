/*
 * Fills a two-column category grid from ListCategoryViewModel. loadControlsAndResize wires the
 * adapter, the idle-scroll load-more check, the search button and the category tap callback.
 * initView then puts the view model into the layout, observes categoryLiveData for the view's
 * lifetime and starts a fetch. Successful results go to updateData, error messages go to the
 * activity's error dialog, and other statuses are ignored.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import brite.pandoraBox.R
import brite.pandoraBox.adapter.CategoryAdapter
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.databinding.FrmListCategoryBinding
import brite.pandoraBox.utils.onIdleScrollAndLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.ListCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start screen of search_nav: a keyword box and the categories in two columns. Searching and
 * tapping a category both open FrmSearchTopic, with the keyword or with the category.
 */
@AndroidEntryPoint
class FrmListCategory : Hilt_FrmListCategory<FrmListCategoryBinding>() {
    private val viewModel: ListCategoryViewModel by viewModels()
    /**
     * Created with the fragment, not with its view, so the same adapter and its data are set on
     * the new RecyclerView when the view is recreated.
     */
    private val categoryAdapter = CategoryAdapter()

    override fun getLayout(): Int {
        return R.layout.frm_list_category
    }

    override fun loadControlsAndResize(binding: FrmListCategoryBinding) {
        binding.apply {
            rclViewCategory.layoutManager = GridLayoutManager(requireContext(), 2)
            // The load-more check below fires when the settled position reaches the last item.
            // With 20 items, position 19 passes because 19 >= 20 - 1. With 0 items, any position
            // passes because itemCount - 1 is -1.
            rclViewCategory.adapter = categoryAdapter
            // loadMore does nothing until the last request succeeded, and stops at the total.
            rclViewCategory.onIdleScrollAndLoadMore { position ->
                if (position >= categoryAdapter.itemCount - 1) viewModel.loadMore()
            }
            btnSearch.setSingleClick {
                hideKeyboard()
                // The search path passes an empty first and third argument with the keyword in the
                // middle. Null text becomes an empty keyword.
                findNavController().navigate(
                    FrmListCategoryDirections.actionGlobalFrmSearchTopic("", searchView.text?.toString() ?: "", "")
                )
            }
        }
        // The category path passes the category id and title with an empty keyword.
        categoryAdapter.categoryOnclick = { category ->
            findNavController().navigate(
                FrmListCategoryDirections.actionGlobalFrmSearchTopic(category.id.toString(), "", category.title)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.mViewModel = viewModel
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, and
        // the next view adds its own.
        viewModel.categoryLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // Success with null data clears the grid through an empty list.
                ApiResult.Status.SUCCESS -> categoryAdapter.updateData(it.data ?: emptyList())
                // An error without a message shows nothing.
                ApiResult.Status.ERROR -> it.message?.let { message -> mActivity?.showDialogError(message) }
                else -> {}
            }
        }
        // Runs on every view creation, so returning to this screen fetches the categories again.
        viewModel.fetchData()
    }
}
