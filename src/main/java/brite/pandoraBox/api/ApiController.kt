/*
 * Sends each request to the injected CallApiService and passes the service call, wrapped in a
 * lambda, to getResult from BaseHandleResult, which produces the ApiResult the caller gets back.
 * Most methods take a HashMap<String, String> of request fields and pass it on unchanged.
 * createTopic and createComment take typed payloads instead, and prepareTopic and prepareComment
 * also carry an optional multipart image. The only state is the apiService reference, fixed at
 * construction. getCategory and searchBy move onto Dispatchers.IO before calling getResult, while
 * every other method runs in its caller's coroutine context.
 */
package brite.pandoraBox.api

import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseAddHiddenWord
import brite.pandoraBox.data.response.ResponseCategory
import brite.pandoraBox.data.response.ResponseCommentDetail
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.data.response.ResponseCreateComment
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponseFilterCommentTopic
import brite.pandoraBox.data.response.ResponseGetHiddenWord
import brite.pandoraBox.data.response.ResponseGetImagesOfTopic
import brite.pandoraBox.data.response.ResponseHiddenTopics
import brite.pandoraBox.data.response.ResponseListMyComment
import brite.pandoraBox.data.response.ResponseListNews
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.data.response.ResponseListTopicFavourite
import brite.pandoraBox.data.response.ResponseMyTopic
import brite.pandoraBox.data.response.ResponseNewNotifications
import brite.pandoraBox.data.response.ResponseNotifications
import brite.pandoraBox.data.response.ResponsePrepareComment
import brite.pandoraBox.data.response.ResponsePrepareTopic
import brite.pandoraBox.data.response.ResponseReactionComment
import brite.pandoraBox.data.response.ResponseSearch

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * Singleton scope gives one shared instance per injection component that provides it, so all
 * callers in that component use the same apiService.
 */
@Singleton
class ApiController @Inject constructor(private val apiService: CallApiService) :
    BaseHandleResult() {

    /**
     * The map is passed through unchecked, so the keys it must hold are decided by CallApiService
     * and the server, not here.
     */
    suspend fun registerToken(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        // getResult receives the call as a lambda rather than a finished value, so the service
        // call runs only when getResult invokes that block.
        return getResult {
            apiService.registerToken(request)
        }
    }

    suspend fun getListRankingTopic(
        request: HashMap<String, String>
    ): ApiResult<ResponseListRankingTopic.ListRankingTopicResult> {
        return getResult {
            apiService.getListRankingTopic(request)
        }
    }

    suspend fun getDetailTopic(
        request: HashMap<String, String>
    ): ApiResult<ResponseDetailTopic.DetailTopicResult> {
        return getResult {
            apiService.getDetailTopic(request)
        }
    }

    suspend fun getCommentTopic(
        request: HashMap<String, String>
    ): ApiResult<ResponseCommentTopic.CommentTopicResult> {
        return getResult {
            apiService.getCommentTopic(request)
        }
    }

    /**
     * One method and one call serve both actions, so nothing here chooses between bookmarking and
     * unbookmarking; the result is only BaseApiResult.
     */
    suspend fun bookmarkOrUnBookmarkTopic(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.bookmarkOrUnBookmarkTopic(request)
        }
    }

    suspend fun getFavouriteTopic(
        request: HashMap<String, String>
    ): ApiResult<ResponseListTopicFavourite.ListTopicFavoriteResult> {
        return getResult {
            apiService.getFavouriteTopic(request)
        }
    }

    suspend fun getMyComments(
        request: HashMap<String, String>
    ): ApiResult<ResponseListMyComment.ListMyCommentResult> {
        return getResult {
            apiService.getMyComments(request)
        }
    }

    /**
     * Pairs with recoveryMyComments below, and both return only BaseApiResult, so callers get no
     * comment data back and must reload lists themselves.
     */
    suspend fun deleteMyComments(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.deleteMyComments(request)
        }
    }

    suspend fun recoveryMyComments(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.recoveryMyComments(request)
        }
    }

    /**
     * The field map and an optional image part go out in one call; a null part is left out of the
     * request.
     */
    suspend fun prepareTopic(
        request: HashMap<String, String>,
        img: MultipartBody.Part?,
    ): ApiResult<ResponsePrepareTopic.PrepareResult> {
        // The image part goes to the service exactly as given, null included, with no check at
        // this layer.
        return getResult {
            apiService.prepareTopic(request, img)
        }
    }

    /**
     * The argument type ResponsePrepareTopic.DataPrepare is nested in the same
     * ResponsePrepareTopic as prepareTopic's result, and this method returns the same
     * PrepareResult type as prepareTopic.
     */
    suspend fun createTopic(
        request: ResponsePrepareTopic.DataPrepare
    ): ApiResult<ResponsePrepareTopic.PrepareResult> {
        return getResult {
            apiService.createTopic(request)
        }
    }

    suspend fun getMyTopic(
        request: HashMap<String, String>
    ): ApiResult<ResponseMyTopic.MyTopicResult> {
        return getResult {
            apiService.getMyTopic(request)
        }
    }

    /**
     * Unlike deleteHiddenWord, which returns only BaseApiResult, adding a word yields a typed
     * HiddenWordResult.
     */
    suspend fun addHiddenWord(
        request: HashMap<String, String>
    ): ApiResult<ResponseAddHiddenWord.HiddenWordResult> {
        return getResult {
            apiService.addHiddenWord(request)
        }
    }

    suspend fun getHiddenWord(
        request: HashMap<String, String>
    ): ApiResult<ResponseGetHiddenWord.GetHiddenWordResult> {
        return getResult {
            apiService.getHiddenWord(request)
        }
    }

    suspend fun deleteHiddenWord(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.deleteHiddenWord(request)
        }
    }

    /**
     * hiddenTopic, getHiddenTopics and recoveryHiddenTopics form a set; only the listing call
     * returns typed data, and the other two return BaseApiResult.
     */
    suspend fun hiddenTopic(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.hiddenTopic(request)
        }
    }

    suspend fun getHiddenTopics(
        request: HashMap<String, String>
    ): ApiResult<ResponseHiddenTopics.HiddenTopicsResult> {
        return getResult {
            apiService.getHiddenTopics(request)
        }
    }

    suspend fun recoveryHiddenTopics(
        request: HashMap<String, String>
    ): ApiResult<BaseApiResult> {
        return getResult {
            apiService.recoveryHiddenTopics(request)
        }
    }

    suspend fun getDetailComment(request: HashMap<String, String>): ApiResult<ResponseCommentDetail.DetailContentResult> {
        return getResult {
            apiService.getDetailComment(request)
        }
    }

    suspend fun getNews(request: HashMap<String, String>): ApiResult<ResponseListNews.ListNewsResult> {
        return getResult {
            apiService.getNews(request)
        }
    }

    suspend fun reactionComment(request: HashMap<String, String>): ApiResult<ResponseReactionComment.ReactionCommentResult> {
        return getResult {
            apiService.reactionComment(request)
        }
    }

    /**
     * The payload type DataPrepareComment is nested in ResponsePrepareComment like
     * prepareComment's result, but the reply is a separate ResponseCreateComment type.
     */
    suspend fun createComment(request: ResponsePrepareComment.DataPrepareComment): ApiResult<ResponseCreateComment.CreateCommentResult> {
        return getResult {
            apiService.createComment(request)
        }
    }

    suspend fun getCategory(request: HashMap<String, String>): ApiResult<ResponseCategory.CategoryResult> {
        // withContext suspends the caller until the block finishes and returns the block's value,
        // here the ApiResult from getResult, with the work done on the IO dispatcher's thread
        // pool.
        return withContext(Dispatchers.IO) {
            getResult {
                // The controller name getCategory maps to the service method getListCategory, so a
                // search for either name alone misses the other.
                apiService.getListCategory(request)
            }
        }
    }

    suspend fun searchBy(request: HashMap<String, String>): ApiResult<ResponseSearch.SearchResult> {
        // Same IO switch as getCategory; these two are the only methods in this class that choose
        // a dispatcher.
        return withContext(Dispatchers.IO) {
            getResult {
                apiService.searchBy(request)
            }
        }
    }

    suspend fun getImagesOfTopic(request: HashMap<String, String>): ApiResult<ResponseGetImagesOfTopic.ImagesOfTopicResult> {
        return getResult {
            apiService.getImagesOfTopic(request)
        }
    }

    /**
     * Like prepareTopic, this sends an optional image part together with the field map.
     */
    suspend fun prepareComment(
        request: HashMap<String, String>,
        img: MultipartBody.Part?,
    ): ApiResult<ResponsePrepareComment.PrepareResult> {
        // The optional image part is forwarded exactly as received, as in prepareTopic.
        return getResult {
            apiService.prepareComment(request, img)
        }
    }

    suspend fun filterCommentTopic(request: HashMap<String, String>): ApiResult<ResponseFilterCommentTopic.FilterCommentTopicResult> {
        return getResult {
            apiService.filterCommentTopic(request)
        }
    }

    suspend fun getNotifications(request: HashMap<String, String>): ApiResult<ResponseNotifications.NotificationsResult> {
        return getResult {
            apiService.getNotifications(request)
        }
    }

    /**
     * Only BaseApiResult comes back, so the updated read state has to be fetched again through
     * getNotifications.
     */
    suspend fun readNotifications(request: HashMap<String, String>): ApiResult<BaseApiResult> {
        return getResult {
            apiService.readNotifications(request)
        }
    }

    /**
     * Calls the plural service method detectNewNotifications and returns
     * ResponseNewNotifications.NotificationsResult, a different type from getNotifications'
     * ResponseNotifications.NotificationsResult despite the shared inner name.
     */
    suspend fun detectNewNotification(request: HashMap<String, String>): ApiResult<ResponseNewNotifications.NotificationsResult> {
        return getResult {
            apiService.detectNewNotifications(request)
        }
    }

    /**
     * Like the other action calls here, a report returns only BaseApiResult, with no typed
     * payload.
     */
    suspend fun reportTopic(request: HashMap<String, String>): ApiResult<BaseApiResult> {
        return getResult {
            apiService.reportTopic(request)
        }
    }
}
