/*
 * Exposes the app's global navigation actions from this fragment's directions class. Each function
 * forwards its arguments unchanged to the matching MainNavDirections function. The private
 * constructor means these are reached only through the companion object.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MainNavDirections

class FrmWebViewDirections private constructor() {
  companion object {
    public fun actionGlobalFrmWebView2(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalFrmWebView2(url, title)

    public fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmImages(idTopic, titleTopic)

    /**
     * Calling with no arguments passes two empty ids through to the action.
     */
    public fun actionGlobalFrmCreateComment(idTopic: String = "", idCommentParent: String = ""):
        NavDirections = MainNavDirections.actionGlobalFrmCreateComment(idTopic, idCommentParent)

    public fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

    public fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmDetailTopic(idTopic, titleTopic)

    /**
     * Both ids are Long here, unlike the String topic ids of the other actions, and stringBack
     * defaults to empty.
     */
    public fun actionGlobalFrmCommentTopic(
      id: Long,
      idTopic: Long,
      stringBack: String = "",
    ): NavDirections = MainNavDirections.actionGlobalFrmCommentTopic(id, idTopic, stringBack)
  }
}
