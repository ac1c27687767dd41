package brite.pandoraBox.data.entity

import brite.pandoraBox.data.response.ResponseCommentTopic

/**
 * One screen of the comment search history in the topic detail: the keyword, the page shown, the
 * comments on it and the search total. time keeps two otherwise equal screens apart.
 */
data class DataScreenDetailTopic(
    val keyWord: String,
    val currentPage: String,
    val data: ArrayList<ResponseCommentTopic.Comment>,
    val total: Int,
    val time: Long = System.currentTimeMillis()
)
