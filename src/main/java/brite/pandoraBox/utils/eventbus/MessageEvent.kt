/*
 * Describes an event for an event bus: msg holds a tag, and the companion constants are the tags
 * defined here. The other three fields are an optional payload of an int, a string or a nullable
 * boolean. Every field is a read-only val, so an event cannot change after it is built.
 */
package brite.pandoraBox.utils.eventbus

class MessageEvent @JvmOverloads constructor(
    val msg: String = "",
    val dataInt: Int = 0,
    val dataStr: String = "",
    val dataBoolean: Boolean? = null
) {
    companion object {
        const val HOME = "HOME"
        const val REMOVE_ITEM_FAVOURITE = "REMOVE_ITEM_FAVOURITE"
        const val REFRESH_LIST_FAVOURITE = "REFRESH_LIST_FAVOURITE"
        const val REFRESH_MY_COMMENT_SCREEN = "REFRESH_MY_COMMENT_SCREEN"
        const val REPORT_TOPIC_SUCCESS = "REPORT_TOPIC_SUCCESS"
        const val REFRESH_SEARCH_SCREEN = "REFRESH_SEARCH_SCREEN"
        const val REFRESH_LIST_RANKING = "REFRESH_LIST_RANKING"
        const val RECOVERY_HIDDEN_TOPICS_SUCCESS = "RECOVERY_HIDDEN_TOPICS_SUCCESS"
        const val HIDDEN_TOPIC_SUCCESS = "HIDDEN_TOPIC_SUCCESS"
        const val HIDDEN_TOPIC_AND_BACK_SUCCESS = "HIDDEN_TOPIC_AND_BACK_SUCCESS"
        /**
         * The value lacks the HOME_ prefix of the name, so code that matches on the raw string
         * must use "VIEW_PAGER_CHANG".
         */
        const val HOME_VIEW_PAGER_CHANG = "VIEW_PAGER_CHANG"
        const val FAVOURITE_TOPIC = "FAVOURITE_TOPIC"
        const val MAKE_NEW_TOPIC = "MAKE_NEW_TOPIC"
        const val MOVE_TO_INPUT_INFO_TOPIC = "MOVE_TO_INPUT_INFO_TOPIC"
        const val MOVE_TO_FINNISH_INFO_TOPIC = "MOVE_TO_FINNISH_INFO_TOPIC"
        const val MOVE_TO_CONFIRM_INFO_TOPIC = "MOVE_TO_CONFIRM_INFO_TOPIC"
        const val MOVE_TO_INPUT_INFO_COMMENT = "MOVE_TO_INPUT_INFO_COMMENT"
        /**
         * The value contains INFO while the name does not, so matching must go through this
         * constant, not the name.
         */
        const val MOVE_TO_FINNISH_COMMENT = "MOVE_TO_FINNISH_INFO_COMMENT"
        const val MOVE_TO_CONFIRM_INFO_COMMENT = "MOVE_TO_CONFIRM_INFO_COMMENT"
        const val NEXT_TO_INPUT_TOPIC = "NEXT_TO_INPUT_TOPIC"
        const val CHANGE_SELECT_MY_COMMENT = "CHANGE_SELECT_MY_COMMENT"
        const val CLOSE_DELETE_MY_COMMENT = "CLOSE_DELETE_MY_COMMENT"
        const val DELETE_COMMENT = "DELETE_COMMENT"
        const val DELETE_COMMENT_SUCCESS = "DELETE_COMMENT_SUCCESS"
    }
}
