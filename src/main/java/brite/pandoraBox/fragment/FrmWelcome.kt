/*
 * Shows the terms screen: a web view with the terms, and a checkbox that gates the continue
 * button. On continue, the code fetches the Firebase messaging token and sends it through the view
 * model's register request. The observer set up in initView moves on to home once that request
 * reports a result. A task failure, a cancelled task, a missing token or a thrown exception skips
 * the request and goes home directly. goToHomeScreen stores the acceptance flag before it
 * navigates.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.util.TypedValue
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.R
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.AppConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.databinding.FrmWelcomeBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.enable
import brite.pandoraBox.utils.resizeHeight
import brite.pandoraBox.utils.resizeLayout
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.WelcomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrmWelcome : Hilt_FrmWelcome<FrmWelcomeBinding>() {
    private val mViewModel: WelcomeViewModel by viewModels()
    override val layout = R.layout.frm_welcome

    /**
     * Returns early on a null binding. Text sizes use pixel units, so the scaled float values are
     * applied as they are.
     */
    override fun FrmWelcomeBinding?.loadControlsAndResize() {
        this ?: return
        tvWelcome.resizeHeight(getHeightWithScale(100.0))
        tvWelcome.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeWithScaleFloat(24.0))
        tvDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeWithScaleFloat(12.0))
        tvTerm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeWithScaleFloat(12.0))
        tvAccept.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeWithScaleFloat(12.0))
        btnContinue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeWithScaleFloat(15.0))
        chkBoxAccept.resizeLayout(getSizeWithScale(30.0), getHeightWithScale(30.0))
        clTerm.resizeHeight(getHeightWithScale(420.0))
        btnContinue.resizeHeight(getHeightWithScale(48.0))

        // Toggling the box from the label fires the listener below, so the button state follows
        // both the label and the box.
        tvAccept.setSingleClick {
            chkBoxAccept.isChecked = !chkBoxAccept.isChecked
        }
        chkBoxAccept.setOnCheckedChangeListener { _, isChecked ->
            btnContinue.enable(isChecked)
        }
        btnContinue.setSingleClick {
            // Checks acceptance again, so a click never starts token registration while the box is
            // unchecked, whatever the button's enabled state.
            if (!chkBoxAccept.isChecked)
                return@setSingleClick
            callApiRegisterTokenPush()
        }
    }

    private fun callApiRegisterTokenPush() {
        try {
            // The token arrives asynchronously; the listeners run later, after this method has
            // returned.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    val token = it.result
                    token?.let { fireBaseToken ->
                        mViewModel.requestRegisterToken(mActivity!!.requestParams.apply {
                            put("fibToken", fireBaseToken)
                        })
                    } ?: kotlin.run {
                        goToHomeScreen()
                    }
                } else if (it.isCanceled) {
                    // A failed task goes home through the failure listener below; only a
                    // cancelled one, which that listener never hears of, goes from here.
                    goToHomeScreen()
                }
            }.addOnFailureListener {
                goToHomeScreen()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            goToHomeScreen()
        }
    }

    private fun goToHomeScreen() {
        // The acceptance flag is written before navigation on each path that reaches home.
        PrefManager.getInstance(requireContext())
            .writeBoolean("ACCEPT_TERM", true)
        findNavController().navigate(FrmWelcomeDirections.actionGlobalFrmHome())
    }

    override fun initView(savedInstanceState: Bundle?) {
        observerRegisterToken()
        binding?.apply {
            // JavaScript is enabled before the terms URL loads; setupWebView is applied only after
            // loadUrl has been called.
            wvTerm.settings.javaScriptEnabled = true
            wvTerm.webChromeClient = WebChromeClient()
            wvTerm.loadUrl(AppConst.URL_TERM)
            wvTerm.apply {
                AppUtils.setupWebView(this)
            }
        }
    }

    private fun observerRegisterToken() {
        // Bound to the view lifecycle; LOADING is ignored, and any other non-success status shows
        // the message, going home from the dialog's callback.
        mViewModel.registerTokenResult.observe(viewLifecycleOwner) {
            if (it.status == ApiResult.Status.SUCCESS) {
                goToHomeScreen()
            } else if (it.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(it.message.toString()) {
                    goToHomeScreen()
                }
            }
        }
    }
}
