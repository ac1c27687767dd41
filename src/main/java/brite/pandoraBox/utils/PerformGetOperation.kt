package brite.pandoraBox.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseCategory
import brite.pandoraBox.data.response.ResponseCommentDetail
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.data.response.ResponseSearch
import com.google.gson.Gson

/**
 * Result classes whose `response` callers check with `is`, and the class it is parsed into.
 */
private val typedResponses: Map<Class<out BaseApiResult>, Class<*>> = mapOf(
    ResponseListRankingTopic.ListRankingTopicResult::class.java to ResponseListRankingTopic.RankingTopicResponse::class.java,
    ResponseDetailTopic.DetailTopicResult::class.java to ResponseDetailTopic.DetailTopic::class.java,
    ResponseCommentTopic.CommentTopicResult::class.java to ResponseCommentTopic.CommentTopicResponse::class.java,
    ResponseCommentDetail.DetailContentResult::class.java to ResponseCommentDetail.DetailContent::class.java,
    ResponseCategory.CategoryResult::class.java to ResponseCategory.CategoryResponse::class.java,
    ResponseSearch.SearchResult::class.java to ResponseSearch.ResponseSearch::class.java
)

/**
 * Emits LOADING, then the result of call. A successful reply is sorted by its envelope code (see
 * BaseApiResult), and for the classes above its `response` is parsed into the typed payload; a
 * payload that does not fit gives ERROR.
 */
fun <T> performGetOperation(gson: Gson, call: suspend () -> ApiResult<T>): LiveData<ApiResult<T>> =
    liveData {
        emit(ApiResult.loading())
        val result = call()
        val body = result.data
        if (result.status != ApiResult.Status.SUCCESS || body !is BaseApiResult) {
            emit(result)
            return@liveData
        }
        when (body.code) {
            404 -> emit(ApiResult.errorNotFound(body.message))
            409 -> emit(ApiResult.errorDuplicate(body.message))
            410 -> emit(ApiResult.errorDataNotFound())
            else -> emit(
                try {
                    typedResponses[body.javaClass]?.let {
                        body.response = gson.fromJson(gson.toJsonTree(body.response), it)
                    }
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResult.error()
                }
            )
        }
    }
