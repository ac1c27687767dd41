/*
 * Groups the reply types of the topic detail request: the envelope, the topic header and a link
 * preview. The link preview is a Parcelable, so it can be passed in Bundles and Intents between
 * Android components. Its six fields are written to a Parcel in one fixed order, and CREATOR reads
 * them back in that same order.
 */
package brite.pandoraBox.data.response

import android.os.Parcel
import android.os.Parcelable

object ResponseDetailTopic {

    /**
     * Adds nothing to BaseApiResult, so the payload stays in its untyped response field.
     */
    class DetailTopicResult : BaseApiResult()

    /**
     * The topic header. imageRepresent, countComment and updated_at read image, comments and
     * modifiedDate.
     */
    data class DetailTopic(
        val id: Int,
        val title: String,
        val status: String,
        val preCategoryId: Int,
        val categoryId: Int,
        val userId: Int,
        val name: String,
        val displayAuthorName: Int,
        val commentAllowed: Any?,
        val createdDate: String,
        val modifiedDate: String,
        val childCategories: Any?,
        val parentCatgteories: Any?,
        val comments: Int,
        val topicTags: Any?,
        val reactions: Any?,
        val watchedUsers: Any?,
        val image: String,
        val topLevel: Any?,
        val bookmarked: Int?
    ) {
        /**
         * These three getters are nullable-typed views of the non-null image, comments and
         * modifiedDate properties and return the same values.
         */
        val imageRepresent: String? get() = image
        val countComment: Int? get() = comments
        val updated_at: String? get() = modifiedDate
    }

    /**
     * A link found in a topic or comment, with its page title, description and images; image (or
     * imageRepresent) is the one chosen to show.
     */
    data class UrlInfo(
        var url: String? = null,
        var title: String? = null,
        var content: String? = null,
        var img: ArrayList<String>? = null,
        var image: String? = null,
        var imageRepresent: String? = null
    ) : Parcelable {
        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The write order must match the read order in createFromParcel, or values land in the
         * wrong properties after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeStringList(img)
            parcel.writeString(image)
            parcel.writeString(imageRepresent)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlInfo> = object : Parcelable.Creator<UrlInfo> {
                // Reads the six values in write order; createStringArrayList gives null for img if
                // a null list was written.
                override fun createFromParcel(parcel: Parcel) = UrlInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<UrlInfo>(size)
            }
        }
    }
}
