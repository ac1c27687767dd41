package brite.pandoraBox.data.entity

import brite.pandoraBox.data.response.ResponseDetailTopic

/**
 * One piece of a comment: the text before a link, the link (null for the trailing text) and the
 * comment's like and dislike counts.
 */
data class UrlInfoData(
    val content: String,
    val urlInfo: ResponseDetailTopic.UrlInfo?,
    val like: Int,
    val dislike: Int
)
