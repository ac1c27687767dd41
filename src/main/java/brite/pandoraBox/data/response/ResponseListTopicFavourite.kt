/*
 * Models the favourite-topics API result: ListTopicFavoriteResult turns its inherited untyped
 * response into a ListTopicFavoriteResponse by writing it to JSON with Gson and parsing that JSON
 * back.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseListTopicFavourite {

    data class TopicFavourite(
        var id: Int,
        var title: String,
        var content: String,
        var status: Int,
        var author_name: String?,
        var display_author_name: Int?,
        var last_active: String?,
        var image: String?,
        var created_at: String?,
        var last_update: String?,
        var read: Int
    )

    data class ListTopicFavoriteResponse(
        val total: Int,
        var data: ArrayList<TopicFavourite>
    )

    class ListTopicFavoriteResult : BaseApiResult() {
        /**
         * Recomputed on every access; if the JSON does not match the expected shape, the exception
         * is printed and null is returned, so callers must handle null.
         */
        val listTopicFavourite: ListTopicFavoriteResponse? get() {
            try {
                val gson = GsonBuilder().create()
                return gson.fromJson(gson.toJson(response),
                    object : TypeToken<ListTopicFavoriteResponse>() {}.type
                ) as ListTopicFavoriteResponse
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
