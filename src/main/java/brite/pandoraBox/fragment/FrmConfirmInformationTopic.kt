/*
 * Shows a read-only preview of a topic prepared earlier and kept in the shared view model, and
 * submits it through this fragment's own view model. On each resume, setupView reads that prepared
 * data and fills the image, title, author and a list of content and URL rows. Accept writes the
 * API key and a device identifier into the prepared data and requests creation. The observer
 * mirrors every result onto the shared loading indicator and posts an event bus message on
 * success. Repair also only posts a message, so the fragment never navigates by itself.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterConfirmContentComment
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponsePrepareTopic
import brite.pandoraBox.databinding.FrmConfirmInfomationTopicBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.loadImageUrl
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.viewmodel.ConfirmInfoTopicViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FrmConfirmInformationTopic: Hilt_FrmConfirmInformationTopic<FrmConfirmInfomationTopicBinding>() {

  private val mViewModel: ConfirmInfoTopicViewModel by viewModels()
  /**
   * Null until setupView runs, and callApiCreateTopic does nothing while it is null; adapter
   * edits, the key and the device UUID are written into this reference.
   */
  private var currentTopicPrepare: ResponsePrepareTopic.DataPrepare? = null

  override fun getLayout(): Int =  R.layout.frm_confirm_infomation_topic

  override fun loadControlsAndResize(binding: FrmConfirmInfomationTopicBinding?) {
    binding?.apply {
      tvRepair.setSingleClick {
        EventBus.getDefault().post(MessageEvent("MOVE_TO_INPUT_INFO_TOPIC"))
      }

      tvAccept.setSingleClick {
        callApiCreateTopic()
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {

  }

  private fun callApiCreateTopic() {
    if(currentTopicPrepare == null) return
    try {
      // Falls back to the Android ID when no device UUID has been stored yet
      var androidId = PrefManager.getInstance(requireContext()).getString("DEVICE_UUID","")
      // If nothing is stored, the Android ID is read and saved under DEVICE_UUID so later calls
      // reuse it; if that lookup returns null, an empty value is stored and the lookup runs again
      // next time.
      if(androidId.isEmpty()) {
        androidId = AppUtils.getAndroidId(requireContext()) ?: ""
        PrefManager.getInstance(requireContext()).writeString("DEVICE_UUID", androidId)
      }
      currentTopicPrepare?.apiKey = ApiConst.API_KEY
      currentTopicPrepare?.deviceUUID = androidId
      mViewModel.requestCreateTopic(currentTopicPrepare!!)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun initViewModel() {
    observerCreateTopic()
  }

  override fun onResume() {
    super.onResume()
    // Re-reading on every resume shows whatever the shared view model holds at that moment.
    setupView()
  }

  private fun setupView() {
    currentTopicPrepare = shareViewModel.prepareDataTopic
    currentTopicPrepare?.let { data ->
      binding?.apply {
        // The image URL is the topic path followed directly by the image name, with no separator
        // added.
        imgTopic.loadImageUrl(data.pathImageTopic + data.imageRepresent, 10)
        tvTitle.text = data.title
        setupAdapter(data.content , data.url_info, data.pathImageTopic)

        if(data.author_name.isNullOrEmpty()) {
          tvName.text = getString(R.string.str_hidden_name)
        } else {
          tvName.text = data.author_name
        }
      }
    }

  }

  private fun observerCreateTopic() {
    mViewModel.getCreateTopicResult().observe(this) {
      shareViewModel.showOrHideLoading(it)

      if(it.status == ApiResult.Status.SUCCESS) {
        EventBus.getDefault().post(MessageEvent("MOVE_TO_FINNISH_INFO_TOPIC"))
      } else if(it.status != ApiResult.Status.LOADING) {
        mActivity?.apply {
          showDialogError(it.message.toString())
        }
      }
    }
  }

  private fun setupAdapter(content: String?, lstUrl: ArrayList<ResponseDetailTopic.UrlInfo>?, path: String?) {
    val adapter = AdapterConfirmContentComment(
      context = requireContext(),
      changeUrl = { pos, title, content, imageResUrl ->
        AppUtils.hideKeyboard(binding?.tvAccept)
        currentTopicPrepare?.apply {
          // pos is used directly as an index into url_info, so adapter positions must match
          // url_info order; a position past its end throws.
          url_info[pos].title = title
          url_info[pos].content = content
          url_info[pos].imageRepresent = imageResUrl
        }
      }
    )
    adapter.setClickUrlCallback {
        it?.apply {
            mActivity?.openWeb(it)
        }
    }

    binding?.apply {
      rvUrl.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      rvUrl.adapter = adapter

      // A null content string is passed as an empty string, and a null path is handled the same
      // way.
      val list = AppUtils.getListContent(content ?: "", lstUrl)
      adapter.initData(list, path ?: "")
    }
  }
}
