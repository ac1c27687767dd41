/*
 * Holds the two required string arguments of a navigation destination and converts them to and
 * from a Bundle or a SavedStateHandle, using the keys "idTopic" and "titleTopic". The to-methods
 * write both keys. The from-factories read the same keys back, so a round trip gives an equal data
 * class instance. Neither key has a default, so a reader throws IllegalArgumentException if a key
 * is absent or holds null.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FrmDetailTopicArgs(
    val idTopic: String,
    val titleTopic: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both keys are always written, so fromBundle accepts the result of this method.
        val result = Bundle()
        result.putString("idTopic", this.idTopic)
        result.putString("titleTopic", this.titleTopic)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Both values are stored under the same keys that fromSavedStateHandle looks up.
        val result = SavedStateHandle()
        result["idTopic"] = this.idTopic
        result["titleTopic"] = this.titleTopic
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrmDetailTopicArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = FrmDetailTopicArgs::class.java.classLoader
            val __idTopic : String?
            if (bundle.containsKey("idTopic")) {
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
            // Both locals were checked for null above, so they smart-cast to String here.
            return FrmDetailTopicArgs(__idTopic, __titleTopic)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmDetailTopicArgs {
            val __idTopic : String?
            if (savedStateHandle.contains("idTopic")) {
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
            return FrmDetailTopicArgs(__idTopic, __titleTopic)
        }
    }
}
