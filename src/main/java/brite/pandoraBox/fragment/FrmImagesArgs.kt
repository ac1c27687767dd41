/*
 * Carries the two string arguments of the images screen through Android navigation, writing them
 * to and reading them from a Bundle or a SavedStateHandle under the keys "idTopic" and
 * "titleTopic". The to* methods write both values unchanged. The from* factories reject input when
 * either key is absent or maps to null, and throw IllegalArgumentException with a different
 * message for each case. A successful read therefore always yields two non-null strings.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FrmImagesArgs(
  val idTopic: String,
  val titleTopic: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("idTopic", this.idTopic)
    __outBundle.putString("titleTopic", this.titleTopic)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("idTopic", this.idTopic)
    __outSavedStateHandle.set("titleTopic", this.titleTopic)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FrmImagesArgs {
      // The bundle's class loader is pointed at this class's loader before any value is
      // unparcelled from it.
      bundle.setClassLoader(FrmImagesArgs::class.java.classLoader)
      val __idTopic : String?
      if (bundle.containsKey("idTopic")) {
        // Bundle.getString also returns null when the key holds a value that is not a String, so
        // such a value fails the same null check as an explicit null.
        __idTopic = bundle.getString("idTopic")
        if (__idTopic == null) {
          throw IllegalArgumentException("Argument \"idTopic\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTopic\" is missing and does not have an android:defaultValue")
      }
      val __titleTopic : String?
      if (bundle.containsKey("titleTopic")) {
        __titleTopic = bundle.getString("titleTopic")
        if (__titleTopic == null) {
          throw IllegalArgumentException("Argument \"titleTopic\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"titleTopic\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when both checks passed, so both locals are smart-cast to
      // non-null String here.
      return FrmImagesArgs(__idTopic, __titleTopic)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmImagesArgs {
      val __idTopic : String?
      if (savedStateHandle.contains("idTopic")) {
        // The key can be present while mapping to null, so contains() separates a missing argument
        // from a null one and each gets its own error message.
        __idTopic = savedStateHandle["idTopic"]
        if (__idTopic == null) {
          throw IllegalArgumentException("Argument \"idTopic\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTopic\" is missing and does not have an android:defaultValue")
      }
      val __titleTopic : String?
      if (savedStateHandle.contains("titleTopic")) {
        __titleTopic = savedStateHandle["titleTopic"]
        if (__titleTopic == null) {
          throw IllegalArgumentException("Argument \"titleTopic\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"titleTopic\" is missing and does not have an android:defaultValue")
      }
      return FrmImagesArgs(__idTopic, __titleTopic)
    }
  }
}
