/*
 * Shows the images of one topic, paging them in from ImagesViewModel into a grid and, on a tap,
 * into a full-screen pager over the same URL list. Page requests go through callApiGetImages, and
 * the getImagesResult observer answers them; the two share isCallApi and pageCurrent, so only one
 * request is pending and a failed page number is rolled back. Scrolling near the end of the
 * content asks for the next page. The bottom bar steps the pager back toward the tapped image,
 * closes it, or leaves the screen. Leaving pushes the topic id and title into
 * shareViewModel.dataDetailTopic.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterImages
import brite.pandoraBox.adapter.ImagesPagerAdapter
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseGetImagesOfTopic
import brite.pandoraBox.databinding.FrmImagesBinding
import brite.pandoraBox.utils.enable
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.ImagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmImages : Hilt_FrmImages<FrmImagesBinding>() {
    /**
     * Last successful response, reapplied by recoveryLayout when the view is rebuilt.
     */
    private var imagesOfTopic: ResponseGetImagesOfTopic.ImagesOfTopicResponse? = null
    private var mAdapter: AdapterImages? = null
    /**
     * Index in listUrlImages of the image that opened the pager; it is -1 if the URL is not in the
     * list.
     */
    private var positionFirstImage = 0
    /**
     * Every URL loaded so far, across pages and in order; the pager uses this list, so it must
     * match the grid adapter item for item.
     */
    private val listUrlImages = arrayListOf<String>()
    /**
     * Set to false when a page comes back empty, which stops scroll loading until a non-empty
     * response sets it again.
     */
    private var isLoadMore = true
    private var pageCurrent = 1
    private val mViewModel by viewModels<ImagesViewModel>()
    private val navArgs: FrmImagesArgs by navArgs()
    private var isCallApi = true

    override fun getLayout(): Int {
        return R.layout.frm_images
    }

    override fun loadControlsAndResize(binding: FrmImagesBinding?) {
        binding?.clDetail?.imgMenu?.setSingleClick {
            showDialogMenu()
        }
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            val view = binding.scrollView.getChildAt(0)
            // Integer division truncates before scaling. For example, a bottom of 2000 gives 1800;
            // a height of 1000 plus scrollY 850 gives 1850, so diff is -50 and a load is tried.
            val diff = view.bottom / 100 * 90 - (binding.scrollView.height + binding.scrollView.scrollY)

            // A null adapter gives -1, and -1 % 30 is -1, so nothing loads. A count such as 45
            // means the last page was short, so no next page is asked for.
            if (diff <= 0) {
                // Scrolled past 90% of the content: load the next page when the current one is full
                if ((mAdapter?.itemCount ?: -1) % 30 == 0) {
                    if (isLoadMore) {
                        callApiGetImages(pageCurrent + 1)
                    }
                }
            }
        }
        binding?.tvBack?.setSingleClick {
            onBackPress()
        }
        binding?.lnBack?.setSingleClick {
            onBackPress()
        }
        binding?.layoutBottom?.lnRenewBottom?.setSingleClick {
            if (binding.viewPager.isVisible) {
                // With the pager open, this jumps back to the tapped image. Otherwise it scrolls
                // up and reloads page 1, which replaces the list.
                binding.viewPager.currentItem = positionFirstImage
            } else {
                binding.scrollView.scrollTo(0, 0)
                callApiGetImages()
            }
        }
        binding?.layoutBottom?.lnBackBottom?.setSingleClick {
            if (binding.viewPager.isVisible) {
                // Moves one step toward positionFirstImage: with a tapped index of 3, item 5 goes
                // to 4 and item 1 goes to 2. Only at that index does the pager close.
                if (binding.viewPager.currentItem != positionFirstImage) {
                    if (binding.viewPager.currentItem > positionFirstImage) {
                        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                    } else {
                        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    }
                } else {
                    binding.viewPager.isVisible = false
                    binding.layoutBottom.lnNextBottom.enable(shareViewModel.urlSelect.isNotEmpty())
                }
            } else {
                onBackPress()
            }
        }
        binding?.layoutBottom?.lnNextBottom?.setSingleClick {
            // Ignored until an image has been chosen.
            if (shareViewModel.urlSelect.isEmpty()) return@setSingleClick
            navigationToPreviewImage(shareViewModel.urlSelect)
        }
    }

    fun onBackPress() {
        shareViewModel.dataDetailTopic.push(Pair(idTopic, navArgs.titleTopic))
        findNavController().popBackStack()
    }

    override fun initViewModel() {
        observerGetImages()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
    }

    override fun initView(savedInstanceState: Bundle?) {
        idTopic = navArgs.idTopic
        binding?.layoutBottom?.rootView?.isVisible = false
        binding?.layoutBottom?.lnNextBottom?.alpha = if (shareViewModel.urlSelect.isEmpty()) 0.3f else 1f
        binding?.tvTitle?.text = navArgs.titleTopic
        binding?.layoutBottom?.lnFavBottom?.isVisible = false
        binding?.layoutBottom?.lnCmtBottom?.isVisible = false
        // When the view is recreated, the adapter and its data are reused instead of fetching page
        // 1 again.
        if (mAdapter == null) {
            setupAdapter()
            callApiGetImages()
        } else {
            recoveryLayout()
        }
    }

    private fun recoveryLayout() {
        setupToView(imagesOfTopic)
        binding?.rvImages?.adapter = mAdapter
    }

    private fun setupAdapter() {
        mAdapter = AdapterImages(requireContext(), { item ->
            navigationToPreviewImage(item)
        })
        binding?.rvImages?.adapter = mAdapter
    }

    private fun navigationToPreviewImage(url: String) {
        shareViewModel.urlSelect = url
        // This index is used both to open the pager and as the anchor for the back button.
        positionFirstImage = listUrlImages.indexOf(url)
        val adapter = ImagesPagerAdapter(requireContext(), listUrlImages, {
            binding?.viewPager?.isVisible = false
            binding?.layoutBottom?.lnNextBottom?.enable(shareViewModel.urlSelect.isNotEmpty())
        }, {
            // Swiping is off while the callback reports 2 and on for any other value.
            binding?.viewPager?.isUserInputEnabled = it != 2
        })
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.setCurrentItem(positionFirstImage, false)
        binding?.viewPager?.isVisible = true
        // Next stays disabled while the pager is showing; closing the pager enables it again when
        // a URL is selected.
        binding?.layoutBottom?.lnNextBottom?.enable(false)
    }

    private fun observerGetImages() {
        mViewModel.getImagesResult.observe(this) {
            // Every result, LOADING included, is passed on for the loading indicator.
            shareViewModel.showOrHideLoading(it)
            if (it.status == ApiResult.Status.SUCCESS) {
                // The flag is reset even when a successful result has no data.
                isCallApi = true
                it.data?.let {
                    handleResultImages(it.data)
                }
            } else if (it.status != ApiResult.Status.LOADING) {
                isCallApi = true
                // The page set by the request is undone. If page 3 fails, pageCurrent goes back to
                // 2, so the next scroll asks for 3 again.
                pageCurrent--
                mActivity?.showDialogError(it.message.toString())
            }
        }
    }

    private fun handleResultImages(data: ResponseGetImagesOfTopic.ImagesOfTopicResponse?) {
        setupToView(data)
        data?.let {
            imagesOfTopic = data
            isLoadMore = data.data.images.isNotEmpty()
            // Page 1 replaces the list and the adapter contents; later pages append to both, which
            // keeps the pager indices in line with the grid.
            if (pageCurrent == 1) {
                listUrlImages.clear()
                listUrlImages.addAll(data.data.images)
                mAdapter?.initData(data.data.images)
            } else {
                listUrlImages.addAll(data.data.images)
                mAdapter?.addData(data.data.images)
            }
        }
    }

    private fun setupToView(data: ResponseGetImagesOfTopic.ImagesOfTopicResponse?) {
        binding?.let { viewBinding ->
            data?.let {
                viewBinding.clDetail.imgTopic.loadImageUrl(data.data.image, 10)
                viewBinding.clDetail.tvTitleTopic.text = data.data.title
                viewBinding.clDetail.tvNumberComments.text = getString(R.string.str_number_comment, data.data.comments)
                viewBinding.clDetail.tvTimeComment.text = data.data.last_update
            }
        }
    }

    private fun callApiGetImages(page: Int = 1) {
        // Cleared here and set back only by the observer, on success or on error, so overlapping
        // calls are dropped.
        if (!isCallApi) return
        isCallApi = false
        try {
            val params = mActivity!!.requestParams
            params.put("id", idTopic)
            params.put("page", page.toString())
            // Set before the request so that the observer can tell whether the result is a first
            // or a later page.
            pageCurrent = page
            mViewModel.requestGetImagesOfTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the screen, so the check stops a second registration.
        // Unregistering only in onDestroy means events are received while the fragment is stopped
        // too.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        if (event.msg == "REPORT_TOPIC_SUCCESS") {
            // Pops everything above frmHome and keeps frmHome itself.
            findNavController().popBackStack(R.id.frmHome, false)
        }
    }
}
