/*
 * Exposes the global Mypage navigation actions through a holder that cannot be instantiated, each
 * method delegating to the matching MypageNavDirections factory.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MypageNavDirections

class FrmMyPageDirections private constructor() {
  companion object {
    fun actionGlobalFrmSettingHideWord(): NavDirections =
        MypageNavDirections.actionGlobalFrmSettingHideWord()

    fun actionGlobalHiltFrmSettingHiddenTopic(): NavDirections =
        MypageNavDirections.actionGlobalHiltFrmSettingHiddenTopic()

    fun actionGlobalFrmSetting(): NavDirections = MypageNavDirections.actionGlobalFrmSetting()
  }
}
