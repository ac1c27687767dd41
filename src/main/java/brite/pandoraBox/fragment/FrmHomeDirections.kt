/*
 * Offers the same six global actions as FrmDetailTopicDirections, each one forwarding to
 * MainNavDirections, so this destination can reach home, topic detail, comments, comment creation,
 * the web view and images. The private constructor leaves only the companion functions usable.
 */
package brite.pandoraBox.fragment

import androidx.navigation.NavDirections
import brite.pandoraBox.MainNavDirections

class FrmHomeDirections private constructor() {
    companion object {
        fun actionGlobalFrmHome(): NavDirections = MainNavDirections.actionGlobalFrmHome()

        fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String):
                NavDirections = MainNavDirections.actionGlobalFrmDetailTopic(idTopic,titleTopic)

        /**
         * The ids here are Long, while the other topic actions take String ids. stringBack
         * defaults to an empty string.
         */
        fun actionGlobalFrmCommentTopic(
            id: Long,
            idTopic: Long,
            stringBack: String = ""
        ): NavDirections = MainNavDirections.actionGlobalFrmCommentTopic(id,idTopic,stringBack)
        /**
         * Both parameters default to empty strings, so a call with no arguments still produces a
         * direction.
         */
        fun actionGlobalFrmCreateComment(idTopic: String = "", idCommentParent: String = ""):
                NavDirections = MainNavDirections.actionGlobalFrmCreateComment(idTopic,idCommentParent)

        fun actionGlobalFrmWebView2(url: String, title: String): NavDirections
            = MainNavDirections.actionGlobalFrmWebView2(url, title)

        fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections
            = MainNavDirections.actionGlobalFrmImages(idTopic, titleTopic)
    }
}
