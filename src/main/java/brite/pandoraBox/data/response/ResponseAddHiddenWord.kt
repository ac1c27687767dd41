/*
 * Turns the loose data value of an API result into a typed HiddenWord by round-tripping it through
 * Gson, printing and swallowing any parse failure as null.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseAddHiddenWord {
    class HiddenWordResult(val data: Any?) : BaseApiResult(){
        /**
         * Reparsed on every read; a null data is written as JSON null and so yields null.
         */
        val hiddenWord: ResponseAddHiddenWord.HiddenWord?
            get() {
                try {
                    val gson = GsonBuilder().create()
                    return gson.fromJson(
                        gson.toJson(data),
                        object : TypeToken<ResponseAddHiddenWord.HiddenWord>() {}.type
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return null
            }
    }

    data class HiddenWord(var id: Int,var content: String ,var isDelete:Boolean = false)
}
