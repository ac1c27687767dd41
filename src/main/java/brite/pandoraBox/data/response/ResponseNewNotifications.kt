/*
 * Result type carrying a total and lastestId on top of BaseApiResult.
 */
package brite.pandoraBox.data.response

object ResponseNewNotifications {

    data class NotificationsResult(
            val total:Int,
            val lastestId:Long
    ) : BaseApiResult()
}
