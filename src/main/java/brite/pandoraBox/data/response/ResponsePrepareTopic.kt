/*
 * Gives a prepare-topic result a typed view by writing its raw data back to JSON with Gson and
 * reading it as a DataPrepare.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

object ResponsePrepareTopic {

    class PrepareResult(val data: Any?) : BaseApiResult() {
        /**
         * Re-parsed on every access from the constructor's data rather than an inherited field,
         * and null when mapping fails.
         */
        val dataPrepare: DataPrepare? get() {
            return try {
                val gson = GsonBuilder().create()
                gson.fromJson(
                    gson.toJson(data),
                    object : TypeToken<DataPrepare>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * Gson fills these by property name, so JSON keys must match, snake_case ones included.
     */
    data class DataPrepare(
        var title : String,
        var content : String,
        var author_name : String?,
        var display_author_name : String?,
        var pathImageTopic : String?,
        var imageRepresent : String?,
        var originalImageName : String?,
        var url_info : ArrayList<ResponseDetailTopic.UrlInfo>,
        var deviceUUID : String?,
        var apiKey :String?
    )

}
