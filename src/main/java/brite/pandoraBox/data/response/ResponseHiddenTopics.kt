/*
 * Reads the hidden-topic page by serializing the response inherited from BaseApiResult to JSON and
 * decoding it into HiddenTopicResponse, reusing MyTopic entries. Exceptions are printed and mapped
 * to null.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseHiddenTopics{

    class HiddenTopicsResult : BaseApiResult(){
        val data: HiddenTopicResponse? get() {
            return try {
                val gson = GsonBuilder().create()
                val jsonTmp = gson.toJson(response)
                gson.fromJson(jsonTmp, object : TypeToken<HiddenTopicResponse>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * When those keys are absent, total defaults to 0 and data to an empty list.
     */
    data class HiddenTopicResponse(
        var total: Int = 0,
        var data: ArrayList<ResponseMyTopic.MyTopic> = arrayListOf()
    )
}
