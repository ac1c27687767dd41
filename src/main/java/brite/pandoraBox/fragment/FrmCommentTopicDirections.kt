/*
 * Lists the global navigation actions reachable from the comment-topic screen. Each function
 * passes its arguments unchanged to the matching MainNavDirections action and keeps the same
 * defaults. The private constructor leaves only the companion functions callable.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MainNavDirections

class FrmCommentTopicDirections private constructor() {
  companion object {
    fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

    fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmDetailTopic(idTopic, titleTopic)

    /**
     * The ids are Long here, matching FrmCommentTopicArgs, while the detail and images actions
     * take idTopic as a String.
     */
    fun actionGlobalFrmCommentTopic(
      id: Long,
      idTopic: Long,
      stringBack: String = ""
    ): NavDirections = MainNavDirections.actionGlobalFrmCommentTopic(id, idTopic, stringBack)

    /**
     * Both arguments default to "", so a caller may omit either one.
     */
    fun actionGlobalFrmCreateComment(idTopic: String = "", idCommentParent: String = ""):
        NavDirections = MainNavDirections.actionGlobalFrmCreateComment(idTopic, idCommentParent)

    fun actionGlobalFrmWebView2(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalFrmWebView2(url, title)

    fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmImages(idTopic, titleTopic)
  }
}
