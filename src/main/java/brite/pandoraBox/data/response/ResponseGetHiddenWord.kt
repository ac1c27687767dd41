/*
 * Exposes a hidden-word list parsed from the response inherited from BaseApiResult. The value is
 * converted to JSON and back into ListHiddenWordResponse, and a parse failure prints the stack
 * trace and gives null.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseGetHiddenWord {

    class GetHiddenWordResult : BaseApiResult() {
        val data: ListHiddenWordResponse? get() {
            return try {
                val gson = GsonBuilder().create()
                val jsonTmp = gson.toJson(response)
                gson.fromJson(jsonTmp, object : TypeToken<ListHiddenWordResponse>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    /**
     * Keys missing from the JSON keep these defaults, so total stays 0 and data stays an empty
     * list.
     */
    data class ListHiddenWordResponse(
        var total: Int = 0,
        var data: ArrayList<ResponseAddHiddenWord.HiddenWord> = arrayListOf()
    )
}
