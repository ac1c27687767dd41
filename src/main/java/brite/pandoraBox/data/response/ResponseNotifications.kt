/*
 * Applies the same JSON round trip to notifications: NotificationsResult.data serializes the
 * inherited response and parses it back into a total plus a list of Notification entries. It
 * returns null when Gson throws.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

object ResponseNotifications {

    data class MyTopicResponse(
            var total:Int = 0,
            var data:ArrayList<Notification> = arrayListOf()
    )

    data class Notification(
            var id:Int,
            var title:String,
            var image:String?,
            var created_at:String?,
            var read:Int,
            var idTopic:Long,
            var idComment:Long,
            var idCommentReply:Long
    )

    class NotificationsResult : BaseApiResult() {

        val data: MyTopicResponse? get() {
            var data: MyTopicResponse? = null
            try {
                val gson = GsonBuilder().create()
                val json = gson.toJson(response)
                // The anonymous TypeToken subclass keeps the generic element type, so list items
                // become Notification objects instead of generic maps.
                val typeToken = object : TypeToken<MyTopicResponse>() {}.type
                data = gson.fromJson<MyTopicResponse>(json, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return data
        }
    }
}
