/*
 * Turns the untyped response inherited from BaseApiResult into a typed comment-topic result. The
 * getter serializes that value to JSON and parses it back as FilterCommentTopicResponse, giving
 * null on any failure.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseFilterCommentTopic{

    class FilterCommentTopicResult : BaseApiResult(){
        val filterCommentTopicResponse: FilterCommentTopicResponse? get() {
            return try {
                val gson = GsonBuilder().create()
                // The round trip runs on every read, so each access builds a new object rather
                // than returning a cached one.
                val jsonTmp = gson.toJson(response)
                gson.fromJson(jsonTmp, object : TypeToken<FilterCommentTopicResponse>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    }
    data class FilterCommentTopicResponse(
        val total: Int,
        var data: ArrayList<ResponseCommentTopic.Comment>?
    )
}
