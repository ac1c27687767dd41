/*
 * Parses the response inherited from BaseApiResult into a topic with its image list. The getter
 * re-serializes that value to JSON and reads it as ImagesOfTopicResponse, returning null if Gson
 * throws.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseGetImagesOfTopic{

    class ImagesOfTopicResult : BaseApiResult(){
        val data: ImagesOfTopicResponse? get() {
            return try {
                val gson = GsonBuilder().create()
                val jsonTmp = gson.toJson(response)
                gson.fromJson(jsonTmp, object : TypeToken<ImagesOfTopicResponse>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Here data holds a single topic object, not a list as in the other paged responses.
     */
    data class ImagesOfTopicResponse(
        var total: Int = 0,
        var data: ImagesOfTopic
    )

    /**
     * The snake_case names match JSON keys directly because the default Gson does no name mapping,
     * and author_name and image are the only nullable strings.
     */
    data class ImagesOfTopic(
        var id :Int,
        var title :String,
        var author_name:String?,
        var display_author_name:Int,
        var comments:Int,
        var last_active:String,
        var image:String?,
        var created_at:String,
        var last_update:String,
        var images:ArrayList<String>
    )

}
