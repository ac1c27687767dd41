/*
 * Carries the three string arguments of the topic search screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the property names as keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle, so a value written by one is read back
 * unchanged by the other. Both readers check the keys in the order categoryId, keyword,
 * categoryName. They throw IllegalArgumentException at the first key that is absent or null, so a
 * partial set of arguments never yields an instance.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three arguments are required and non-null, and have no default value; an empty string
 * stands for "no category" or "no keyword".
 */
data class FrmSearchTopicArgs(
    val categoryId: String,
    val keyword: String,
    val categoryName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every property is written, empty strings included, so the result always passes the
        // presence and null checks of fromBundle.
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("keyword", this.keyword)
        result.putString("categoryName", this.categoryName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same three keys as toBundle, so a handle built here satisfies
        // fromSavedStateHandle.
        val result = SavedStateHandle()
        result["categoryId"] = this.categoryId
        result["keyword"] = this.keyword
        result["categoryName"] = this.categoryName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrmSearchTopicArgs {
            // Set before any key is read, so that unparcelling the bundle uses the class loader
            // that loaded this class.
            bundle.classLoader = FrmSearchTopicArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __keyword : String?
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword")
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            // Values go in constructor order, and none is null here because every null path above
            // threw.
            return FrmSearchTopicArgs(__categoryId, __keyword, __categoryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FrmSearchTopicArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                // The stored value is read as a nullable String, and the null check below narrows
                // it for the constructor.
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __keyword : String?
            if (savedStateHandle.contains("keyword")) {
                __keyword = savedStateHandle["keyword"]
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (savedStateHandle.contains("categoryName")) {
                __categoryName = savedStateHandle["categoryName"]
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            return FrmSearchTopicArgs(__categoryId, __keyword, __categoryName)
        }
    }
}
