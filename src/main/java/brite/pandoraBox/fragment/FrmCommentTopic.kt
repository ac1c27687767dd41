/*
 * Displays one comment of a topic (the parent comment) together with the topic header and its
 * replies, and handles like, dislike, report, bookmark, share and moving between comments.
 * initView asks CommentTopicViewModel to load data for the navigation arguments, and the observers
 * registered in initViewModel fill currentTopic, currentParentComment and the reply adapter.
 * Reactions and bookmarks go through DetailTopicViewModel, and their results return to observers
 * that read the fields typeReaction and idCommentReaction, so those fields must be set before each
 * request is sent. shareViewModel.dataDetailTopic works as a stack: going back pushes this screen,
 * Next pops an entry, and other navigation clears it.
 */
package brite.pandoraBox.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterCommentTopic
import brite.pandoraBox.adapter.AdapterContentComment
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.databinding.FrmCommentTopicBinding
import brite.pandoraBox.dialog.DialogConfirmReportComment
import brite.pandoraBox.dialog.DialogImagePreview
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.clickShare
import brite.pandoraBox.utils.enable
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.shareTopic
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.CommentTopicViewModel
import brite.pandoraBox.viewmodel.DetailTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmCommentTopic : Hilt_FrmCommentTopic<FrmCommentTopicBinding>() {
    /**
     * Loads the topic, the parent comment and the reply list for the id pair given in the
     * arguments.
     */
    private val viewModel: CommentTopicViewModel by viewModels()
    /**
     * Sends the reaction and bookmark requests; its result LiveData is observed in this fragment.
     */
    private val detailTopicViewModel: DetailTopicViewModel by viewModels()
    private val args: FrmCommentTopicArgs by navArgs()
    /**
     * Stays null until the topic observer receives data, so sharing does nothing and a favourite
     * tap fails its `!!` inside the try block before that.
     */
    private var currentTopic: ResponseDetailTopic.DetailTopic? = null
    /**
     * Id of the comment targeted by the next reaction request; click handlers overwrite it just
     * before calling the API.
     */
    private var idCommentReaction = 0
    /**
     * Drives the favourite icon in the bottom bar through the observer set in initView.
     */
    private val isBookmarked = MutableLiveData<Boolean>()
    /**
     * Created lazily so that requireContext is not called before the fragment is attached.
     */
    private val childCommentAdapter by lazy {
        AdapterCommentTopic(requireContext(), true)
    }
    /**
     * Holds "like", "dislike" or "report"; it is sent as the act parameter and read again when the
     * reaction result arrives.
     */
    private var typeReaction = ""
    /**
     * Comment ids already liked or disliked on this screen, used to block repeat reactions until
     * the list is cleared by the renew button.
     */
    private val listCommentLikeOrDislike = arrayListOf<Int>()
    private var currentParentComment: ResponseCommentTopic.Comment? = null
    /**
     * Display number of the comment being reported, inserted into the confirm dialog text.
     */
    private var sortNumberReport = 0
    /**
     * Requested only on versions before Android R, and only when the topic has an image to share.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    override fun getLayout(): Int = R.layout.frm_comment_topic

    /**
     * Wires every click listener; the back-press callback is registered last.
     */
    override fun loadControlsAndResize(binding: FrmCommentTopicBinding?) {
        binding?.apply {
            clDetail.imgMenu.setSingleClick {
                showDialogMenu()
            }

            // Reporting the parent comment falls back to id 0 and number 0 if the comment has not
            // loaded yet.
            parentComment.tvReport.setSingleClick {
                typeReaction = "report"
                sortNumberReport = currentParentComment?.sortNumber ?: 0
                idCommentReaction = currentParentComment?.id ?: 0
                showDialogConfirmReport(DialogConfirmReportComment.TYPE_CONFIRM)
            }

            tvShare.clickShare {
                shareCurrentTopic()
            }

            btnBack.setSingleClick {
                backAndSaveData()
            }

            layoutBottom.lnBackBottom.setSingleClick {
                backAndSaveData()
            }

            // Refreshes the data and clears the remembered reactions, so comments can be liked or
            // disliked again after a reload.
            layoutBottom.lnRenewBottom.setSingleClick {
                // tải lại danh sách bình luận
                viewModel.reFetchData()
                lifecycleScope.launch(Dispatchers.Main) {
                    reloadCommentTopic(this@FrmCommentTopic)
                }
                // xoá danh sách đã like hoặc dislike
                listCommentLikeOrDislike.clear()
                // The third argument is the scroll duration in milliseconds.
                scrollView.smoothScrollTo(0, 0,1000)
            }

            listChildComment.apply {
                addOnScrollListener(childCommentScrollListener(this, this@FrmCommentTopic))
            }

            childCommentAdapter.imageOnclick = {
                openImagePreview(it)
            }

            childCommentAdapter.setClickUrlCallback {
                if (it != null) mActivity?.openWeb(it)
            }

            // Opens this same screen for the tapped reply; the forward stack is cleared because it
            // no longer matches the new path.
            childCommentAdapter.commentClick = {
                shareViewModel.dataDetailTopic.clear()
                findNavController().navigate(
                    FrmCommentTopicDirections.actionGlobalFrmCommentTopic(
                        it.id.toLong(), it.idTopic.toLong()
                    )
                )
            }

            childCommentAdapter.setReplyCallback { idTopic, idComment ->
                shareViewModel.dataDetailTopic.clear()
                findNavController().navigate(
                    FrmCreateCommentDirections.actionGlobalFrmCreateComment(
                        idTopic.toString(),idComment.toString()
                    )
                )
            }

            childCommentAdapter.setReactionCallback { id, type, sortNumber ->
                handleReactionComment(id, type, sortNumber)
            }

            // Reopens the comment that backAndSaveData last pushed. An entry whose first value is
            // not a Long is popped and dropped, and the topic id comes from the current arguments,
            // not from the pair.
            layoutBottom.lnNextBottom.setSingleClick {
                if (!shareViewModel.dataDetailTopic.isEmpty()) {
                    val pair: Pair<Any, Any>? = shareViewModel.dataDetailTopic.pop()
                    if (pair != null && pair.first is Long) {
                        findNavController().navigate(
                            FrmCommentTopicDirections.actionGlobalFrmCommentTopic(
                                pair.first as Long,
                                args.idTopic,
                            )
                        )
                    }
                }
            }

            // Likes on the parent comment target the argument id rather than currentParentComment,
            // so they work before the comment has loaded.
            parentComment.lnLike.setSingleClick {
                typeReaction = "like"
                idCommentReaction = args.id.toInt()
                handleCallApiLikeOrDisLike()
            }

            parentComment.lnDisLike.setSingleClick {
                typeReaction = "dislike"
                idCommentReaction = args.id.toInt()
                handleCallApiLikeOrDisLike()
            }

            // Replies to the parent comment; an empty comment id is passed when it has not loaded
            // yet.
            layoutBottom.lnCmtBottom.setSingleClick {
                shareViewModel.dataDetailTopic.clear()
                findNavController().navigate(
                    FrmCreateCommentDirections.actionGlobalFrmCreateComment(
                        args.idTopic.toString(), currentParentComment?.id?.toString() ?: ""
                    )
                )
            }

            layoutBottom.lnFavBottom.setSingleClick {
                callApiFavouriteTopic()
            }

            // Hides the swipe spinner at once and triggers a new load of topic and comments.
            swipeLayout.setOnRefreshListener {
                swipeLayout.isRefreshing = false
                viewModel.fetchData(args.idTopic, args.id)
            }
        }

        onBackPressed()
    }

    /**
     * Registered as a property initializer, because activity-result launchers must be registered
     * before the fragment is started.
     */
    @Suppress("DEPRECATION")
    private val shareTopicRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Shares once the permission dialog closes, whether or not the permission was granted.
            currentTopic?.let { topic ->
                requireActivity().shareTopic(topic)
            }
        }

    /**
     * On versions before Android R, with storage permission missing and a topic image present, it
     * asks for permission first and shares in the launcher callback; in every other case it shares
     * at once.
     */
    private fun shareCurrentTopic() {
        if (!Utils.isAndroidR() && !Utils.allPermissionsGranted(
                permissions.asList(), requireContext()
            ) && currentTopic?.imageRepresent != null
        ) {
            shareTopicRequest.launch(permissions)
            return
        }
        currentTopic?.let {
            requireActivity().shareTopic(it)
        }
    }

    private fun openImagePreview(url: String) {
        val dialog = DialogImagePreview.getInstance(url)
        dialog.show(childFragmentManager, tag)
    }

    /**
     * The id is recorded as soon as the request is sent, whatever the result, so a second tap on
     * the same comment is ignored.
     */
    private fun handleCallApiLikeOrDisLike() {
        // đã like hoặc dislike rồi thì bỏ qua
        if (listCommentLikeOrDislike.contains(idCommentReaction)) return
        callApiReactionComment()
        listCommentLikeOrDislike.add(idCommentReaction)
    }

    /**
     * Fills the topic header and derives the bookmark state: a null bookmarked value counts as
     * bookmarked, 0 as not bookmarked, and any other number as bookmarked.
     */
    private fun setupViewDetail(topic: ResponseDetailTopic.DetailTopic) {
        binding?.apply {
            clDetail.imgTopic.loadImageUrl(topic.imageRepresent, 10)
            clDetail.tvTitleTopic.text = topic.title
            clDetail.tvNumberComments.text =
                getString(R.string.str_number_comment, topic.countComment ?: 0)
            clDetail.tvTimeComment.text = AppUtils.formatTime(
                "yyyy/MM/dd HH:mm:ss", topic.updated_at ?: "", "yyyy-MM-dd HH:mm:ss"
            )
            isBookmarked.value = topic.bookmarked == null || topic.bookmarked != 0
        }
    }

    /**
     * Entry point for reactions on replies; reports skip the duplicate check and wait for
     * confirmation in a dialog.
     */
    private fun handleReactionComment(id: Int, type: String, sortNumber: Int) {
        typeReaction = type
        sortNumberReport = sortNumber
        idCommentReaction = id
        if (type == "report") {
            showDialogConfirmReport(DialogConfirmReportComment.TYPE_CONFIRM)
        } else {
            handleCallApiLikeOrDisLike()
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed.
     */
    private fun onBackPressed() {
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAndSaveData()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Pushes this comment before popping, so the Next button on the previous screen can return
     * here.
     */
    private fun backAndSaveData() {
        shareViewModel.dataDetailTopic.push(
            Pair(
                first = args.id, second = args.idTopic
            )
        )
        findNavController().popBackStack()
    }

    /**
     * The dialog's confirm action sends the report using the current typeReaction and
     * idCommentReaction; the same dialog class shows the success message with TYPE_SUCCESS.
     */
    private fun showDialogConfirmReport(typeDialog: Int) {
        DialogConfirmReportComment(requireContext(), typeDialog) {
            callApiReactionComment()
        }.show(
            getString(
                R.string.str_number_comment_report, sortNumberReport
            )
        )
    }

    /**
     * Adds the id and act values to the activity's request parameters; if mActivity is null, the
     * exception is caught and logged and no request is sent.
     */
    private fun callApiReactionComment() {
        try {
            val params: HashMap<String, String> = mActivity!!.requestParams
            params["id"] = idCommentReaction.toString()
            params["act"] = typeReaction
            detailTopicViewModel.requestReactionComment(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These observers use the fragment itself as lifecycle owner, not the view lifecycle.
     */
    override fun initViewModel() {
        setIdTopic(args.idTopic.toString())
        observerListChildComment()
        observerReactionComment()
        observerHiddenTopic()
        observerRecoveryHiddenTopics()
        observerReportTopic()
        viewModel.topic.observe(this) { result ->
            result.data?.let { topic ->
                currentTopic = topic
                setupViewDetail(topic)
            }
        }

        viewModel.parentComment.observe(this) { result ->
            result.data?.let { data ->
                currentParentComment = data
                setUpParentComment(data)
            }
        }

        detailTopicViewModel.bookmarkOrUnBookmarkResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            // On success the topic id is broadcast and the favourite list refresh is requested,
            // then the local bookmark flag is toggled without re-reading the server value.
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    if (result.data != null) {
                        EventBus.getDefault().post(
                            currentTopic?.let {
                                MessageEvent(
                                    "FAVOURITE_TOPIC", it.id
                                )
                            }
                        )
                        EventBus.getDefault()
                            .post(MessageEvent("REFRESH_LIST_FAVOURITE"))
                        // đổi trạng thái yêu thích của chủ đề
                        isBookmarked.value = !isBookmarked.value!!
                    }
                }

                ApiResult.Status.LOADING -> {
                }

                else -> {
                    mActivity?.showDialogError(result.message.toString())
                }
            }
        }
    }

    private fun callApiFavouriteTopic() {
        try {
            val params: HashMap<String, String> = mActivity!!.requestParams
            params["id"] = currentTopic!!.id.toString()
            detailTopicViewModel.requestBookmarkOrUnBookmarkTopic(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the parent comment view: header line, parent link, report button, image, reply
     * action, reaction bars and content list.
     */
    private fun setUpParentComment(parentCommentData: ResponseCommentTopic.Comment) {
        binding?.apply {
            parentComment?.apply {
                tvReply.visibility = View.VISIBLE
                // The link to the parent comment appears only when sortParentNumber is not 0;
                // tapping it opens that comment, using id 0 if idParent is null.
                tvParent.visibility =
                    if (parentCommentData.sortParentNumber != 0) View.VISIBLE else View.GONE
                tvParent.text = (getString(
                    R.string.str_sort_number_parent, parentCommentData.sortParentNumber.toString()
                ))
                tvParent.setSingleClick {
                    shareViewModel.dataDetailTopic.clear()
                    findNavController().navigate(
                        FrmCommentTopicDirections.actionGlobalFrmCommentTopic(
                            parentCommentData.idParent ?: 0, parentCommentData.idTopic.toLong()
                        )
                    )
                }
                tvReport.visibility = View.VISIBLE
                // The first comment (sortNumber 1) never shows a report button.
                if (parentCommentData.sortNumber == 1) {
                    tvReport.visibility = View.GONE
                }
                imgReply.setImageResource(R.drawable.reply)
                // created_at is formatted twice, once for the date and once for the time, then
                // joined as date, day of week, space, time.
                val time = AppUtils.formatTime(
                    "yyyy/MM/dd",
                    parentCommentData.created_at ?: "",
                    "yyyy/MM/dd HH:mm:ss"
                )
                val hour = AppUtils.formatTime(
                    "HH:mm:ss",
                    parentCommentData.created_at ?: "",
                    "yyyy/MM/dd HH:mm:ss"
                )
                // With no author name, the header shows the number and the time; otherwise the
                // name is placed before the time.
                if (parentCommentData.author_name.isNullOrEmpty()) {
                    tvTimeComment.text = getString(
                        R.string.str_time_comment,
                        parentCommentData.sortNumber,
                        time + AppUtils.getDayOfWeek(time) + " " + hour
                    )
                } else {
                    tvTimeComment.text = getString(
                        R.string.str_time_comment_with_name,
                        parentCommentData.sortNumber,
                        parentCommentData.author_name + " " + time + AppUtils.getDayOfWeek(
                            time
                        ) + " " + hour
                    )
                }

                // The image is hidden when the comment is the first one and carries url_info;
                // otherwise it appears whenever an image URL exists.
                if (!parentCommentData.imageRepresent.isNullOrEmpty()) {
                    imgComment.visibility =
                        if (parentCommentData.sortNumber == 1 && !parentCommentData.url_info.isNullOrEmpty()) {
                            View.GONE
                        } else View.VISIBLE
                    imgComment.loadImageUrl(parentCommentData.imageRepresent.toString())
                    imgComment.setSingleClick {
                        openImagePreview(parentCommentData.imageRepresent!!)
                    }
                } else imgComment.visibility = View.GONE

                lnReply.setSingleClick {
                    findNavController().navigate(
                        FrmCreateCommentDirections.actionGlobalFrmCreateComment(
                            parentCommentData.idTopic.toString(), parentCommentData.id.toString()
                        )
                    )
                }
                btnReply.visibility = View.GONE
                // setup like and dislike layout
                setupViewLike(parentCommentData.like, parentCommentData.dislike)
                // add content comment
                val commentAdapter = AdapterContentComment(requireContext())
                rvUrl.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                rvUrl.adapter = commentAdapter
                commentAdapter.initData(
                    AppUtils.getListContent(
                        parentCommentData.content,
                        parentCommentData.url_info,
                        parentCommentData.like,
                        parentCommentData.dislike
                    ),
                    parentCommentData.pathImageComment ?: ""
                )
                commentAdapter.setClickUrlCallback {
                    if (it != null) mActivity?.openWeb(it)
                }
            }
        }
    }

    /**
     * A report result shows the success dialog and stops there. Any other result updates the
     * parent's counts when its id equals the argument id, or the matching reply row otherwise.
     */
    private fun observerReactionComment() {
        detailTopicViewModel.reactionCommentResult.observe(this) { result ->
            shareViewModel.showOrHideLoading(result)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    val comment =
                        result.data?.reactionComment
                            ?: return@observe
                    if (typeReaction == "report") {
                        showDialogConfirmReport(DialogConfirmReportComment.TYPE_SUCCESS)
                        return@observe
                    }

                    if (comment.id == args.id.toInt()) {
                        // cập nhật like hoặc dislike cho comment cha
                        binding?.let {
                            setupViewLike(
                                comment.like,
                                comment.dislike
                            )
                        }
                    } else {
                        // cập nhật like, dislike hoặc ẩn cho list comment con
                        childCommentAdapter.updateItem(
                            comment.id, comment.like, comment.dislike, comment.hidden
                        )
                    }
                }
                ApiResult.Status.LOADING -> {}
                else -> mActivity?.showDialogError(result.message.toString())
            }
        }
    }

    /**
     * An empty successful list leaves the adapter unchanged; a not-found error shows a dialog with
     * a retry action.
     */
    private fun observerListChildComment() {
        viewModel.listChildComment.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    val data = result.data ?: return@observe
                    if (data.isNotEmpty()) {
                        childCommentAdapter.initData(data)
                    }
                }

                ApiResult.Status.ERROR_DATA_NOT_FOUND -> {
                    val msg = result.message ?: ""
                    mActivity?.showDialogError(msg, observerListChildCommentRetry(this))
                }

                else -> {}
            }

        }
    }

    /**
     * Starts the load; the Next button is enabled only when the shared stack holds an entry.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.fetchData(args.idTopic, args.id)
        binding?.apply {
            setMViewModel(this@FrmCommentTopic.viewModel)
            layoutBottom.btnNext.enable(!shareViewModel.dataDetailTopic.isEmpty())
            listChildComment.adapter = childCommentAdapter
            val stringBack = args.stringBack
            if (stringBack.isNotEmpty()) {
                tvTitle.text = stringBack
            }
        }

        // Observed with viewLifecycleOwner, because it touches binding views.
        isBookmarked.observe(viewLifecycleOwner) {
            binding!!.layoutBottom.bookmarked.setBackgroundResource(if (it) R.drawable.favorite_on else R.drawable.favorite)
        }
    }

    /**
     * The progress bar shows the like share as a percentage, using integer division: 3 likes and 1
     * dislike give 300 / 4 = 75, and 1 like and 2 dislikes give 33. The edge cases are fixed
     * values: no votes gives 50, only dislikes gives 0, and only likes gives 100.
     */
    private fun setupViewLike(like: Int, dislike: Int) {
        binding?.apply {
            parentComment?.tvCountLike?.text = getString(R.string.str_count_like, like)
            parentComment?.tvCountDislike?.text = getString(R.string.str_count_dislike, dislike)
            when {
                like == 0 && dislike == 0 -> {
                    parentComment?.progressBar?.progress = 50
                }

                like == 0 -> {
                    parentComment?.progressBar?.progress = 0
                }

                dislike == 0 -> {
                    parentComment?.progressBar?.progress = 100
                }

                else -> {
                    val countProgress = like * 100 / (like + dislike)
                    parentComment?.progressBar?.progress = countProgress
                }
            }
        }
    }

    /**
     * Guarded because onStart runs on every return to the foreground, and registering twice would
     * throw.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistered only here, so events still arrive while the fragment is stopped.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * "MOVE_TO_FINNISH_INFO_COMMENT" clears the view model's data, and "REPORT_TOPIC_SUCCESS" pops
     * back to frmHome, keeping frmHome itself.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "MOVE_TO_FINNISH_INFO_COMMENT" -> {
                viewModel.clearData()
            }

            "REPORT_TOPIC_SUCCESS" -> {
                findNavController().popBackStack(R.id.frmHome, false)
            }
        }
    }
}
