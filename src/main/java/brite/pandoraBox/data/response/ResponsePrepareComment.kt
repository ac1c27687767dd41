/*
 * Turns the untyped response payload of a prepare-comment API result into a typed
 * DataPrepareComment by writing it back to JSON with Gson and reading it as that class.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

object ResponsePrepareComment {
    class PrepareResult : BaseApiResult() {
        /**
         * Computed on each read, so every access runs a fresh Gson round trip over the inherited
         * response.
         */
        val dataPrepare: DataPrepareComment? get() {
            return try {
                val gson = GsonBuilder().create()
                gson.fromJson(
                    gson.toJson(this.response),
                    object : TypeToken<DataPrepareComment>() {}.type
                )
            } catch (e: Exception) {
                // Any serialization or mapping failure is swallowed here, and callers only ever
                // see null.
                e.printStackTrace()
                null
            }
        }
    }


    data class DataPrepareComment(
        var idTopic : Long,
        var idParent : Long?,
        var content : String,
        var idComment : Long?,
        var author_name : String?,
        var display_author_name : String?,
        var img : ArrayList<String>,
        var imageRepresent : String?,
        var pathImageComment : String?,
        var originalImageName : String?,
        var sortParentNumber : String?,
        var url_info : ArrayList<ResponseDetailTopic.UrlInfo>,
        var apiKey :String?,
        var deviceUUID :String?
    )
}
