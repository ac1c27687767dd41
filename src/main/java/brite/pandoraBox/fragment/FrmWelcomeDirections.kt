/*
 * Wraps the global actions of MainNavDirections so the welcome fragment can navigate through its
 * own directions class. Each function forwards its arguments unchanged.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections

import brite.pandoraBox.MainNavDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class FrmWelcomeDirections private constructor() {
  companion object {
    fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

    fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmDetailTopic(idTopic, titleTopic)

    /**
     * Defaulted arguments such as stringBack are passed through as given.
     */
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
