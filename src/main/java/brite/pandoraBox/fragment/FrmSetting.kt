/*
 * Builds the settings screen of my page. Each row gets a single-click handler that either pops
 * back, navigates within the my-page graph, opens an in-app web page through the host activity, or
 * opens the store listing outside the app. The version label shows the build's version name.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.BuildConfig
import brite.pandoraBox.MypageNavDirections
import brite.pandoraBox.R
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.constants.AppConst
import brite.pandoraBox.databinding.FrmSettingBinding
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings list of my page. The hidden-word and hidden-topic rows open their screens in
 * my_page_nav; the web rows open FrmWebView through MainActivity; rating opens the store page in
 * an outside app.
 */
@AndroidEntryPoint
class FrmSetting : Hilt_FrmSetting<FrmSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.frm_setting
    }

    override fun loadControlsAndResize(binding: FrmSettingBinding) {
        binding.apply {
            lnBack.setSingleClick {
                findNavController().popBackStack()
            }
            lnHideWord.setSingleClick {
                findNavController().navigate(MypageNavDirections.actionGlobalFrmSettingHideWord())
            }
            lnHideTopic.setSingleClick {
                findNavController().navigate(MypageNavDirections.actionGlobalHiltFrmSettingHiddenTopic())
            }
            lnTerm.setSingleClick {
                // mActivity is nullable, so a tap while no host activity is set does nothing.
                mActivity?.showWebView(AppConst.URL_TERM, getString(R.string.str_term_setting))
            }
            lnHelp.setSingleClick {
                // The page path is appended with no separator, so DOMAIN_NAME must end with a
                // slash.
                mActivity?.showWebView(ApiConst.DOMAIN_NAME + "pages/help.html", getString(R.string.str_help))
            }
            lnContact.setSingleClick {
                mActivity?.showWebView(ApiConst.DOMAIN_NAME + "pages/contact.html", getString(R.string.str_contact))
            }
            lnCompany.setSingleClick {
                mActivity?.showWebView(ApiConst.DOMAIN_NAME + "pages/company.html", getString(R.string.str_company))
            }
            lnRate.setSingleClick {
                // The store listing is keyed by this build's application id, so it follows
                // whichever id the build uses.
                mActivity?.openWeb("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // binding may be null here, in which case the version label is left unchanged.
        binding?.tvVersion?.text = BuildConfig.VERSION_NAME
    }
}
