/*
 * Turns the raw response of a create-comment call into a typed Comment. The getter serialises
 * response to JSON with Gson and parses that JSON back as a Comment, returning null and printing
 * the stack trace on any exception.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseCreateComment{

    class CreateCommentResult: BaseApiResult(){
        // Re-serialises the raw response and maps it onto a Comment
        val dataPrepare: ResponseCommentTopic.Comment? get() {
            return try {
                GsonBuilder().create().let {
                    it.fromJson<ResponseCommentTopic.Comment>(
                        it.toJson(this.response),
                        object : TypeToken<ResponseCommentTopic.Comment>(){}.type
                    )
                }
            }catch (x: java.lang.Exception){
                x.printStackTrace()
                null
            }
        }
    }

}
