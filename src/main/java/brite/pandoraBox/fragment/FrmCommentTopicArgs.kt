/*
 * Converts the three navigation arguments of the comment-topic screen between a typed value and
 * either a Bundle or a SavedStateHandle. The two writers store values under the keys "id",
 * "idTopic" and "stringBack", and the two readers look up the same keys, so a key renamed in one
 * place must be renamed in all four. The id and idTopic arguments are required, and reading fails
 * with IllegalArgumentException when either is absent. stringBack falls back to "" only when its
 * key is absent.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FrmCommentTopicArgs(
        val id: Long,
        val idTopic: Long,
        val stringBack: String = ""
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a bundle built here round-trips to an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("idTopic", this.idTopic)
        result.putString("stringBack", this.stringBack)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("idTopic", this.idTopic)
        result.set("stringBack", this.stringBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrmCommentTopicArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = FrmCommentTopicArgs::class.java.classLoader
            val __id : Long
            // The key is checked before reading because getLong returns 0 for a missing key, and
            // that could not be told apart from a real id of 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __idTopic : Long
            if (bundle.containsKey("idTopic")) {
                __idTopic = bundle.getLong("idTopic")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"idTopic\" is missing and does not have an android:defaultValue")
            }
            val __stringBack : String
            if (bundle.containsKey("stringBack")) {
                // A key that is present but holds null throws instead of falling back to "". Only
                // an absent key gives the default.
                __stringBack = bundle.getString("stringBack") ?:
                        throw java.lang.IllegalArgumentException("Argument \"stringBack\" is marked as non-null but was passed a null value.")
            } else {
                __stringBack = ""
            }
            return FrmCommentTopicArgs(__id, __idTopic, __stringBack)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmCommentTopicArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // The handle's lookup is typed Long?, so a stored null must be rejected here
                // before the value reaches the non-null constructor parameter.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw java.lang.IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __idTopic : Long?
            if (savedStateHandle.contains("idTopic")) {
                __idTopic = savedStateHandle["idTopic"]
                if (__idTopic == null) {
                    throw java.lang.IllegalArgumentException("Argument \"idTopic\" of type long does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"idTopic\" is missing and does not have an android:defaultValue")
            }
            val __stringBack : String?
            if (savedStateHandle.contains("stringBack")) {
                // Same rule as the Bundle path: absent gives "", while a stored null throws.
                __stringBack = savedStateHandle["stringBack"]
                if (__stringBack == null) {
                    throw java.lang.IllegalArgumentException("Argument \"stringBack\" is marked as non-null but was passed a null value")
                }
            } else {
                __stringBack = ""
            }
            // All three locals are smart-cast to non-null here, because every branch that left one
            // null has already thrown.
            return FrmCommentTopicArgs(__id, __idTopic, __stringBack)
        }
    }
}
