/*
 * Turns a topic list response into typed objects: the data getter of MyTopicResult serializes the
 * inherited response back to JSON with Gson, then parses that JSON as a MyTopicResponse holding a
 * total and a list of MyTopic rows. Parsing runs again on every read of data, so callers should
 * keep the returned value.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

object ResponseMyTopic {

    data class MyTopic(
        var id:Int,
        var title:String,
        var content:String,
        var status:Int,
        var author_name:String?,
        var display_author_name:String?,
        var last_active:String?,
        var image:String?,
        var created_at:String?,
        var last_update:String?,
        var isDelete:Boolean = false
    )

    data class MyTopicResponse(
        var total:Int = 0,
        var data:ArrayList<MyTopic> = arrayListOf()
    )

    class MyTopicResult : BaseApiResult() {

        val data: MyTopicResponse? get() {
            var data: MyTopicResponse? = null
            try {
                val gson = GsonBuilder().create()
                val json = gson.toJson(response)
                val typeToken = object : TypeToken<MyTopicResponse>() {}.type
                data = gson.fromJson<MyTopicResponse>(json, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return data
        }
    }
}
