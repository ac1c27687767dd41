/*
 * Builds navigation requests for the main graph: each companion function returns a NavDirections
 * that pairs one global action id with the arguments its destination reads. The action without
 * arguments uses ActionOnlyNavDirections; the others are private data classes seen only as
 * NavDirections, so callers go through the factory functions and pass the result straight to
 * navigation.
 */
package brite.pandoraBox

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so the class only serves as a namespace for the
 * companion factories.
 */
class MainNavDirections private constructor() {
  private data class ActionGlobalFrmDetailTopic(
    val idTopic: String,
    val titleTopic: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmDetailTopic

    /**
     * A fresh Bundle is built on each read; its keys and value types must match what the
     * destination reads, or the destination will not get these values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idTopic", this.idTopic)
        result.putString("titleTopic", this.titleTopic)
        return result
      }
  }

  private data class ActionGlobalFrmCommentTopic(
    val id: Long,
    val idTopic: Long,
    val stringBack: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmCommentTopic

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other actions, both ids go in with putLong, so the receiver must read them as
        // longs, not strings.
        result.putLong("id", this.id)
        result.putLong("idTopic", this.idTopic)
        result.putString("stringBack", this.stringBack)
        return result
      }
  }

  private data class ActionGlobalFrmCreateComment(
    val idTopic: String = "",
    val idCommentParent: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmCreateComment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idTopic", this.idTopic)
        result.putString("idCommentParent", this.idCommentParent)
        return result
      }
  }

  private data class ActionGlobalFrmWebView2(
    val url: String,
    val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmWebView2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionGlobalFrmImages(
    val idTopic: String,
    val titleTopic: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_frmImages

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("idTopic", this.idTopic)
        result.putString("titleTopic", this.titleTopic)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, so its arguments Bundle is empty.
     */
    fun actionGlobalFrmHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_frmHome)

    fun actionGlobalFrmDetailTopic(idTopic: String, titleTopic: String): NavDirections =
        ActionGlobalFrmDetailTopic(idTopic, titleTopic)

    fun actionGlobalFrmCommentTopic(
      id: Long,
      idTopic: Long,
      stringBack: String = "",
    ): NavDirections = ActionGlobalFrmCommentTopic(id, idTopic, stringBack)

    /**
     * Both arguments default to empty strings, so actionGlobalFrmCreateComment(idCommentParent =
     * "7") still puts both keys: idTopic as "" and idCommentParent as "7".
     */
    fun actionGlobalFrmCreateComment(idTopic: String = "", idCommentParent: String = ""):
        NavDirections = ActionGlobalFrmCreateComment(idTopic, idCommentParent)

    fun actionGlobalFrmWebView2(url: String, title: String): NavDirections =
        ActionGlobalFrmWebView2(url, title)

    fun actionGlobalFrmImages(idTopic: String, titleTopic: String): NavDirections =
        ActionGlobalFrmImages(idTopic, titleTopic)
  }
}
