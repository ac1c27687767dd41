/*
 * Types for a comment-list API result: ListMyCommentResult turns the untyped response from
 * BaseApiResult into a ListMyCommentResponse, which holds a total and Comment records that may
 * link to a DetailTopic and UrlInfo entries.
 */
package brite.pandoraBox.data.response

import brite.pandoraBox.data.response.ResponseDetailTopic.DetailTopic
import brite.pandoraBox.data.response.ResponseDetailTopic.UrlInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseListMyComment {

    class ListMyCommentResult : BaseApiResult() {
        val listComment: ListMyCommentResponse?
            get() {
                try {
                    val gson = GsonBuilder().create()
                    // Round trip: response is written back to JSON and parsed again as the typed
                    // class; with no backing field, each read repeats this and returns a new
                    // object.
                    return gson.fromJson(gson.toJson(response), object : TypeToken<ListMyCommentResponse>() {}.type)
                } catch (ignore: Exception) {
                }

                // Any exception is swallowed, so a missing and a malformed response both read as
                // null.
                return null
            }
    }

    data class Comment(
        var id :Int,
        var title :String,
        var content :String,
        var approved_at :String?,
        var created_at :String?,
        var updated_at :String?,
        var countImage :Int?,
        var countReply :Int?,
        var img: ArrayList<String>?,
        var imageRepresent: String?,
        var pathImageTopic :String? ="",
        var url_info : ArrayList<UrlInfo>?,
        var topic : DetailTopic?,
        var isSelected : Boolean = false
    )

    data class ListMyCommentResponse(
        val total:Int =0,
        var data: ArrayList<Comment> = arrayListOf()
    )
}
