/*
 * Converts an untyped API payload into a ReactionComment by re-encoding it as JSON with Gson and
 * parsing it back into the typed class.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseReactionComment {
    class ReactionCommentResult(val data: Any?): BaseApiResult() {
        /**
         * Rebuilt with a fresh Gson on every access; any parse failure is printed and yields null.
         */
        val reactionComment: ReactionComment? get() {
            return try {
                val gson = GsonBuilder().create()
                val jsonData = gson.toJson(data)
                gson.fromJson<ReactionComment>(jsonData, object: TypeToken<ReactionComment>() {}.type)
            } catch (e: Exception){
                e.printStackTrace()
                null
            }
        }
    }

    data class ReactionComment(
        var id: Int,
        var act: String,
        var like: Int,
        var dislike: Int,
        var hidden: Boolean
    )
}
