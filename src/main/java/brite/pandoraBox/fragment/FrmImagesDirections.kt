/*
 * Exposes the main graph's global navigation actions from the images screen. Each method forwards
 * its arguments unchanged to MainNavDirections and returns the NavDirections it builds.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MainNavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class FrmImagesDirections private constructor() {
  companion object {
    fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

    fun actionGlobalFrmDetailTopic(idTopic: kotlin.String, titleTopic: kotlin.String):
        NavDirections = MainNavDirections.actionGlobalFrmDetailTopic(idTopic, titleTopic)

    /**
     * Callers may omit stringBack, which then defaults to an empty string.
     */
    fun actionGlobalFrmCommentTopic(
      id: Long,
      idTopic: Long,
      stringBack: String = "",
    ): NavDirections = MainNavDirections.actionGlobalFrmCommentTopic(id, idTopic, stringBack)

    /**
     * Both arguments default to empty strings, so this action can be built with no arguments at
     * all.
     */
    fun actionGlobalFrmCreateComment(
      idTopic: String = "",
      idCommentParent: String = "",
    ): NavDirections = MainNavDirections.actionGlobalFrmCreateComment(idTopic, idCommentParent)

    fun actionGlobalFrmWebView2(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalFrmWebView2(url, title)

    fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections =
        MainNavDirections.actionGlobalFrmImages(idTopic, titleTopic)

  }
}
