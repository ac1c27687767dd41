/*
 * Carries the url and title arguments of the web view screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "url" and "title". Each reader checks url before
 * title and throws IllegalArgumentException at the first key that is missing or mapped to null. An
 * instance is therefore returned only when both keys are present.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both arguments are required and non-null, and have no default value.
 */
data class FrmWebViewArgs(
    val url: String,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both values are written even when empty, so fromBundle always accepts the result.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrmWebViewArgs {
            // Assigned before reading, so that unparcelling uses the class loader that loaded this
            // class.
            bundle.classLoader = FrmWebViewArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both checks passed, so neither value is null.
            return FrmWebViewArgs(__url, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmWebViewArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return FrmWebViewArgs(__url, __title)
        }
    }
}
