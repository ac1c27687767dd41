/*
 * Models a comment-detail payload: a page of child comments under a root comment, with paging
 * counts and a summary of the owning topic. DetailContentResult maps that topic summary onto the
 * fuller DetailTopic model by copying the shared fields.
 */
package brite.pandoraBox.data.response

object ResponseCommentDetail {
    class DetailContentResult : BaseApiResult() {
        /**
         * Reads nothing from the result itself; the caller supplies the Topic.
         */
        fun getDetailTopic(topic: ResponseCommentDetail.Topic): ResponseDetailTopic.DetailTopic {
            // Fields the summary lacks get fixed values: an empty status, zero ids and null for
            // the collections and flags.
            return ResponseDetailTopic.DetailTopic(
                id = topic.id, title = topic.title, status = "", preCategoryId = 0, categoryId = 0,
                userId = 0, name = topic.author_name, displayAuthorName = topic.display_author_name, commentAllowed = null,
                createdDate = topic.created_at, modifiedDate = topic.last_update, childCategories = null,
                parentCatgteories = null, comments = topic.comments, topicTags = null, reactions = null,
                watchedUsers = null, image = topic.image, topLevel = null, bookmarked = topic.bookmarked
            )
        }
    }

    data class DetailContent(
        val currentPage: Int,
        val childComments: List<ResponseCommentTopic.Comment>?,
        val totalComment: Int?,
        val totalPage: Int?,
        val rootComment: ResponseCommentTopic.Comment,
        val topic: ResponseCommentDetail.Topic
    )

    data class Topic(
        val author_name: String,
        val comments: Int,
        val created_at: String,
        val display_author_name: Int,
        val id: Int,
        val image: String,
        val last_active: String,
        val last_update: String,
        val title: String,
        val bookmarked: Int
    )
}
