/*
 * Shows a prepared comment for the user to confirm, then submits it. On each resume the draft is
 * read from shareViewModel into currentDataComment and rendered as an image, author name and a
 * list of content and URL rows. Edits made in the list are written back into that same draft
 * object. Accepting fills a missing apiKey and deviceUUID and passes the draft to
 * CreateCommentViewModel, whose observer drives the loading state and posts EventBus messages to
 * move between screens.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterConfirmContentComment
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponsePrepareComment
import brite.pandoraBox.databinding.FrmConfirmInfomationCommentBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.FirebaseAnalyticsHelper
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.CreateCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FrmConfirmInformationComment : Hilt_FrmConfirmInformationComment<FrmConfirmInfomationCommentBinding>() {
    private val mViewModel: CreateCommentViewModel by viewModels()

    /**
     * Null until onResume runs; while it is null, accepting sends nothing and the view stays
     * unfilled.
     */
    private var currentDataComment: ResponsePrepareComment.DataPrepareComment? = null

    override fun getLayout(): Int = R.layout.frm_confirm_infomation_comment

    override fun loadControlsAndResize(binding: FrmConfirmInfomationCommentBinding?) {
        binding?.apply {
            tvRepair.setSingleClick {
                EventBus.getDefault().post(MessageEvent("MOVE_TO_INPUT_INFO_COMMENT"))
            }
            tvAccept.setSingleClick {
                callApiCreateComment()
            }
        }
    }

    private fun callApiCreateComment() {
        try {
            currentDataComment?.apply {
                // Reads the stored device id first; if it is empty, the Android id is used and
                // written back so later submissions reuse it. If that lookup returns null, the
                // empty value is kept.
                var deviceId = PrefManager.getInstance(requireContext())
                    .getString("DEVICE_UUID", "")
                if (deviceId.isEmpty()) {
                    AppUtils.getAndroidId(requireContext())?.apply {
                        deviceId = this
                    }
                    PrefManager.getInstance(requireContext())
                        .writeString("DEVICE_UUID", deviceId)
                }
                // Only null or empty fields are filled, so values already set on the draft win
                // over these defaults.
                if (apiKey.isNullOrEmpty()) {
                    apiKey = ApiConst.API_KEY
                }
                if (deviceUUID.isNullOrEmpty()) {
                    deviceUUID = deviceId
                }
                // Sends the same draft instance that the list rows edited, so those edits go with
                // the request.
                mViewModel.requestCreateComment(this)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so coming back from the input screen shows the latest draft.
        currentDataComment = shareViewModel.prepareDataComment
        setupToView()
    }

    private fun setupToView() {
        binding?.apply {
            currentDataComment?.apply {
                // Built before the empty check, but used only when imageRepresent has a value.
                val pathImage = pathImageComment + imageRepresent
                if (imageRepresent.isNullOrEmpty()) {
                    imgTopic.visibility = View.GONE
                } else {
                    imgTopic.visibility = View.VISIBLE
                    imgTopic.loadImageUrl(pathImage, 10)
                }
                setupAdapter(content, url_info, pathImageComment)
                if(author_name.isNullOrEmpty()) {
                    tvName.text = getString(R.string.str_hidden_name)
                } else {
                    tvName.text = author_name
                }
            }
        }

    }

    private fun setupAdapter(
        content: String?,
        urlInfo: ArrayList<ResponseDetailTopic.UrlInfo>?,
        pathImageTopic: String?
    ) {
        // A row's edited title, content and image are stored in url_info at that row's index,
        // which ties row order to url_info order.
        val confirmCommentAdapter = AdapterConfirmContentComment(requireContext()) { index, title, content, image ->
            AppUtils.hideKeyboard(binding?.tvAccept)
            currentDataComment?.url_info?.get(index)?.title = title
            currentDataComment?.url_info?.get(index)?.content = content
            currentDataComment?.url_info?.get(index)?.image = image
        }
        confirmCommentAdapter.setClickUrlCallback {
            it?.apply {
                mActivity?.openWeb(it)
            }
        }
        binding?.apply {
            rvUrl.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvUrl.adapter = confirmCommentAdapter

            // With no content, the adapter gets an empty list; a null image path reaches the
            // adapter as "".
            if (content.isNullOrEmpty()) {
                confirmCommentAdapter.initData(arrayListOf(), pathImageTopic ?: "")
            } else {
                confirmCommentAdapter.initData(AppUtils.getListContent(content, urlInfo), pathImageTopic ?: "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewModel() {
        observerCreateComment()
    }


    private fun observerCreateComment() {
        mViewModel.createCommentResult.observe(this){
            // Every status, including LOADING, is passed on so the shared loading indicator
            // follows the request.
            shareViewModel.showOrHideLoading(it)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    // Only the separators change, from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd
                    // HH:mm:ss"; a missing time is passed on as "".
                    val timeGet = it.data?.dataPrepare?.updated_at ?: ""
                    val timeFormat = AppUtils.formatTime(
                        "yyyy-MM-dd HH:mm:ss",
                        timeGet,
                        "yyyy/MM/dd HH:mm:ss"
                    )
                    it.data?.dataPrepare?.let { data ->
                        val idTopic = data.idTopic
                        // The event parameter key is built from the topic id through a string
                        // resource, and its value is the android string.
                        val bundle = Bundle().apply {
                            putString(
                                getString(R.string.str_name_event_user_comment, idTopic),
                                getString(R.string.str_android)
                            )
                        }
                        FirebaseAnalyticsHelper(requireContext()).sendEvent(getString(R.string.str_event_user_comment), bundle)
                    }
                    // Posted on every success, even when the response carries no data and no
                    // analytics event was sent.
                    EventBus.getDefault().post(MessageEvent("MOVE_TO_FINNISH_INFO_COMMENT", 0, timeFormat, null))
                }
                ApiResult.Status.LOADING -> {
                }
                else -> {
                    // Any status other than SUCCESS or LOADING opens the error dialog; a null
                    // message appears as the text "null".
                    mActivity?.showDialogError(it.message.toString())
                }
            }
        }
    }
}
