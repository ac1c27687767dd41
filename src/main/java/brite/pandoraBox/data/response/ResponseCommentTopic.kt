/*
 * Holds the data shapes for a page of topic comments, and lets a single Comment travel through an
 * Android Parcel. The Comment parcel code is written by hand, so writeToParcel and
 * createFromParcel must read and write the same values in the same order. Each nullable Int, Long,
 * Boolean or list goes out as a 0/1 presence flag, followed by the value only when the flag is 1.
 * Any field added to Comment needs a matching step on both sides, or every later read shifts onto
 * the wrong bytes.
 */
package brite.pandoraBox.data.response

import android.os.Parcel
import android.os.Parcelable

object ResponseCommentTopic{

    class CommentTopicResult: BaseApiResult()

    /**
     * One page of comments with its paging counters; data is nullable, so callers must handle a
     * missing list.
     */
    data class CommentTopicResponse(
        var totalComment: Int,
        var totalPage: Int,
        var currentPage: Int,
        var data: ArrayList<Comment>?
    )

    /**
     * Parcel fields follow the constructor declaration order, from idTopic through matchingType.
     */
    data class Comment(
        var idTopic: Int,
        var id: Int,
        var title: String?,
        var content: String,
        var status: Int?,
        var like : Int,
        var dislike: Int,
        var author_name: String?,
        var display_author_name: Int?,
        var approved_at: String?,
        var created_at : String?,
        var updated_at : String?,
        var countImage : Int?,
        var countReply : Int?,
        var img : ArrayList<String>?,
        var pathImageComment : String?,
        var imageRepresent : String?,
        var idParent: Long?,
        var sortParentNumber: Int,
        var sortNumber: Int,
        var url_info: ArrayList<ResponseDetailTopic.UrlInfo>?,
        var hidden: Boolean? = false,
        var matchingType: Int = 0
    ): Parcelable {
        companion object {

            /**
             * Rebuilds a Comment by consuming the parcel in exactly the order writeToParcel
             * produced it.
             */
            @JvmField val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
                override fun createFromParcel(parcel: Parcel) = Comment(
                    idTopic = parcel.readInt(),
                    id = parcel.readInt(),
                    title = parcel.readString(),
                    content = parcel.readString()!!,
                    status = if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                    like = parcel.readInt(),
                    dislike = parcel.readInt(),
                    author_name = parcel.readString(),
                    display_author_name = if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                    approved_at = parcel.readString(),
                    created_at = parcel.readString(),
                    updated_at = parcel.readString(),
                    countImage = if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                    countReply = if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                    img = parcel.createStringArrayList(),
                    pathImageComment = parcel.readString(),
                    imageRepresent = parcel.readString(),
                    idParent = if ( parcel.readInt() == 0 ) null else parcel.readLong(),
                    sortParentNumber = parcel.readInt(),
                    sortNumber = parcel.readInt(),
                    url_info = if ( parcel.readInt() == 0 ) null else parcel.readInt().let {
                        ArrayList<ResponseDetailTopic.UrlInfo>(it).apply {
                            for (i in 0 until it) this.add(ResponseDetailTopic.UrlInfo.CREATOR.createFromParcel(parcel) )
                        }
                    },
                    hidden = if ( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                    matchingType = parcel.readInt()
                )

                // Array factory required by the Parcelable.Creator contract.
                override fun newArray(size: Int) = arrayOfNulls<Comment>(size)
            }
        }

        override fun describeContents() = 0

        // Nullable values are prefixed with a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(idTopic)
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(content)
            // With status = 5 this writes 1 then 5; with null, the elvis branch writes only 0.
            this.status?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeInt(like)
            parcel.writeInt(dislike)
            parcel.writeString(author_name)
            this.display_author_name?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(approved_at)
            parcel.writeString(created_at)
            parcel.writeString(updated_at)
            this.countImage?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            this.countReply?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // writeStringList also encodes a null list, which createStringArrayList returns as
            // null.
            parcel.writeStringList(img)
            parcel.writeString(pathImageComment)
            parcel.writeString(imageRepresent)
            this.idParent?.also {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeInt(sortParentNumber)
            parcel.writeInt(sortNumber)
            // Each UrlInfo writes itself after the count, so its format must match UrlInfo.CREATOR
            // on the read side.
            this.url_info?.also {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
            this.hidden?.also {
                parcel.writeInt(1)
                parcel.writeInt(if ( it ) 1 else 0)
            } ?: parcel.writeInt(0)
            // matchingType is last on both sides and is not nullable, so it needs no flag.
            parcel.writeInt(matchingType)
        }
    }
}
