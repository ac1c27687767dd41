/*
 * Holds the two string navigation arguments of FrmCreateComment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "idTopic" and "idCommentParent". When a key is
 * missing, reading falls back to an empty string. When a key is present but holds null, reading
 * throws IllegalArgumentException.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FrmCreateCommentArgs(
  val idTopic: String = "",
  val idCommentParent: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("idTopic", this.idTopic)
    result.putString("idCommentParent", this.idCommentParent)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idTopic", this.idTopic)
    result.set("idCommentParent", this.idCommentParent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FrmCreateCommentArgs {
      bundle.setClassLoader(FrmCreateCommentArgs::class.java.classLoader)
      val __idTopic : String
      // A bundle that holds only idTopic "t1" gives idTopic "t1" and idCommentParent "".
      if (bundle.containsKey("idTopic")) {
        __idTopic = bundle.getString("idTopic") ?:
            throw IllegalArgumentException("Argument \"idTopic\" is marked as non-null but was passed a null value.")
      } else {
        __idTopic = ""
      }
      val __idCommentParent : String
      if (bundle.containsKey("idCommentParent")) {
        __idCommentParent = bundle.getString("idCommentParent") ?:
            throw IllegalArgumentException("Argument \"idCommentParent\" is marked as non-null but was passed a null value.")
      } else {
        __idCommentParent = ""
      }
      return FrmCreateCommentArgs(__idTopic, __idCommentParent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmCreateCommentArgs {
      val __idTopic : String?
      if (savedStateHandle.contains("idTopic")) {
        __idTopic = savedStateHandle["idTopic"]
        if (__idTopic == null) {
          throw IllegalArgumentException("Argument \"idTopic\" is marked as non-null but was passed a null value")
        }
      } else {
        __idTopic = ""
      }
      val __idCommentParent : String?
      if (savedStateHandle.contains("idCommentParent")) {
        __idCommentParent = savedStateHandle["idCommentParent"]
        if (__idCommentParent == null) {
          throw IllegalArgumentException("Argument \"idCommentParent\" is marked as non-null but was passed a null value")
        }
      } else {
        __idCommentParent = ""
      }
      return FrmCreateCommentArgs(__idTopic, __idCommentParent)
    }
  }
}
