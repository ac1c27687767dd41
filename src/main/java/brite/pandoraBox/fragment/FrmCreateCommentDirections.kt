/*
 * Gives FrmCreateComment its app-wide navigation actions, and each function just passes its
 * arguments on to the matching MainNavDirections function. The private constructor leaves only the
 * companion functions in use. The empty-string defaults of actionGlobalFrmCreateComment match the
 * defaults in FrmCreateCommentArgs.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MainNavDirections

class FrmCreateCommentDirections private constructor() {
  companion object {
    fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

    fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmDetailTopic(idTopic, titleTopic)

    fun actionGlobalFrmCommentTopic(
      id: Long,
      idTopic: Long,
      stringBack: String = ""
    ): NavDirections = MainNavDirections.actionGlobalFrmCommentTopic(id, idTopic, stringBack)

    fun actionGlobalFrmCreateComment(idTopic: String = "", idCommentParent: String = ""):
        NavDirections = MainNavDirections.actionGlobalFrmCreateComment(idTopic, idCommentParent)

    fun actionGlobalFrmWebView2(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalFrmWebView2(url, title)

    fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmImages(idTopic, titleTopic)
  }
}
