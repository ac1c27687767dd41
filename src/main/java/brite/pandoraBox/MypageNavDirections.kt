/*
 * Supplies navigation requests that carry no arguments: each companion function wraps one global
 * action id in ActionOnlyNavDirections. The private constructor leaves the companion as the only
 * entry point.
 */
package brite.pandoraBox

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MypageNavDirections private constructor() {
  companion object {
    fun actionGlobalFrmSettingHideWord(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_frmSettingHideWord)

    fun actionGlobalHiltFrmSettingHiddenTopic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_hilt_FrmSettingHiddenTopic)

    fun actionGlobalFrmSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_frmSetting)
  }
}
