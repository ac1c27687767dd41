/*
 * Shows a web page as a navigation destination, taking its url and title from the navigation
 * arguments. The on-screen back control and the system back button both pop the navigation back
 * stack. initView registers the back callback, then sets up the web view. JavaScript and the
 * custom client are set, and the page loaded, only for a non-empty url, while
 * AppUtils.setupWebView and the title run in every case.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import brite.pandoraBox.R
import brite.pandoraBox.databinding.FrmWebViewBinding
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.widgets.MyWebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrmWebView :
    Hilt_FrmWebView<FrmWebViewBinding>() {

    /**
     * Parsed from the fragment's arguments on first access, so it must not be read before the
     * arguments are attached.
     */
    private val navArgs: FrmWebViewArgs by navArgs()

    override fun getLayout(): Int {
        return R.layout.frm_web_view
    }

    override fun loadControlsAndResize(binding: FrmWebViewBinding?) {
        binding?.lnBack?.setSingleClick {
            findNavController().popBackStack()
        }
    }

    private fun onBackPressed() {
        // Created enabled, so it takes over the system back press. It is tied to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun isBackPreviousEnable(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        onBackPressed()
        binding?.apply {
            val linkWeb = navArgs.url
            // An empty url skips the client setup and loading, which leaves the web view blank.
            if (linkWeb.isNotEmpty()) {
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = MyWebViewClient(requireContext().applicationContext)
                webView.loadUrl(linkWeb)
            }
            AppUtils.setupWebView(webView)
            tvTitle.text = navArgs.title
        }
    }
}
