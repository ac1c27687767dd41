/*
 * Declares the server endpoints as Retrofit suspend POST methods that return a raw Response. That
 * return type fits the call lambda of BaseHandleResult.getResult, which turns status codes and I/O
 * failures into ApiResult. Most methods send a multipart form built from a string map. createTopic
 * and createComment instead send one serialized object body, and the two prepare calls add a
 * single optional image part to the form. All paths are relative, so the base URL of the Retrofit
 * instance decides the host.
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

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface CallApiService {
    @POST("v1/client/create-topic")
    suspend fun createTopic(@Body request: ResponsePrepareTopic.DataPrepare): Response<ResponsePrepareTopic.PrepareResult>

    /**
     * Call upload image to server when user create post
     */
    @Multipart
    @POST("v1/client/prepare-topic")
    suspend fun prepareTopic(
        @PartMap request: HashMap<String, String>,
        @Part image: MultipartBody.Part?
    ): Response<ResponsePrepareTopic.PrepareResult>

    /**
     * This method shares the search-topic-app path with searchBy and differs only in the class the
     * reply is parsed into. A change to this path should therefore be checked against that method.
     */
    @Multipart
    @POST("v1/client/search-topic-app")
    suspend fun getNews(@PartMap request: HashMap<String, String>): Response<ResponseListNews.ListNewsResult>

    @Multipart
    @POST("v1/client/get-category")
    suspend fun getListCategory(@PartMap request: HashMap<String, String>): Response<ResponseCategory.CategoryResult>

    @Multipart
    @POST("v1/client/get-ranking-app")
    suspend fun getListRankingTopic(@PartMap request: HashMap<String, String>): Response<ResponseListRankingTopic.ListRankingTopicResult>

    @Multipart
    @POST("v1/client/get-my-topic")
    suspend fun getMyTopic(@PartMap request: HashMap<String, String>): Response<ResponseMyTopic.MyTopicResult>

    @Multipart
    @POST("v1/client/get-favorited-topic")
    suspend fun getFavouriteTopic(@PartMap request: HashMap<String, String>): Response<ResponseListTopicFavourite.ListTopicFavoriteResult>

    @Multipart
    @POST("v1/client/list-topic-blocked")
    suspend fun getHiddenTopics(@PartMap request: HashMap<String, String>): Response<ResponseHiddenTopics.HiddenTopicsResult>

    @Multipart
    @POST("v1/client/your-hidden-words")
    suspend fun getHiddenWord(@PartMap request: HashMap<String, String>): Response<ResponseGetHiddenWord.GetHiddenWordResult>

    @Multipart
    @POST("v1/client/get-my-comment")
    suspend fun getMyComments(@PartMap request: HashMap<String, String>): Response<ResponseListMyComment.ListMyCommentResult>

    @Multipart
    @POST("v1/client/topics")
    suspend fun getDetailTopic(@PartMap request: HashMap<String, String>): Response<ResponseDetailTopic.DetailTopicResult>

    /**
     * The reply is parsed as the shared BaseApiResult type. The same is true for the bookmark,
     * hide, recover, hidden-word removal, token, read-notification and comment removal calls
     * below.
     */
    @Multipart
    @POST("v1/client/report-content")
    suspend fun reportTopic(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/toggle-bookmark")
    suspend fun bookmarkOrUnBookmarkTopic(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @POST("v1/client/create-comment")
    suspend fun createComment(@Body request: ResponsePrepareComment.DataPrepareComment): Response<ResponseCreateComment.CreateCommentResult>

    @Multipart
    @POST("v1/client/reaction-comment")
    suspend fun reactionComment(@PartMap request: HashMap<String, String>): Response<ResponseReactionComment.ReactionCommentResult>

    @Multipart
    @POST("v1/client/hidden-topic")
    suspend fun hiddenTopic(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/thread-comment")
    suspend fun getDetailComment(@PartMap request: HashMap<String, String>): Response<ResponseCommentDetail.DetailContentResult>

    @Multipart
    @POST("v1/client/recovery-topics")
    suspend fun recoveryHiddenTopics(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/add-hidden-word")
    suspend fun addHiddenWord(@PartMap request: HashMap<String, String>): Response<ResponseAddHiddenWord.HiddenWordResult>

    @Multipart
    @POST("v1/client/remove-hidden-words")
    suspend fun deleteHiddenWord(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/register-firebase-token")
    suspend fun registerToken(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/list-notifications")
    suspend fun getNotifications(@PartMap request: HashMap<String, String>): Response<ResponseNotifications.NotificationsResult>

    @Multipart
    @POST("v1/client/read-notifications")
    suspend fun readNotifications(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    /**
     * The reply is parsed into ResponseNewNotifications.NotificationsResult. That class differs
     * from the result of getNotifications despite the shared simple name, so references must keep
     * the outer class qualifier.
     */
    @Multipart
    @POST("v1/client/detect-new-notifications")
    suspend fun detectNewNotifications(@PartMap request: HashMap<String, String>): Response<ResponseNewNotifications.NotificationsResult>

    @Multipart
    @POST("v1/client/recovery-comments")
    suspend fun recoveryMyComments(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    @Multipart
    @POST("v1/client/remove-comments")
    suspend fun deleteMyComments(@PartMap request: HashMap<String, String>): Response<BaseApiResult>

    /**
     * This uses the same path as getNews, but the reply is parsed into ResponseSearch.SearchResult
     * instead.
     */
    @Multipart
    @POST("v1/client/search-topic-app")
    suspend fun searchBy(@PartMap request: HashMap<String, String>): Response<ResponseSearch.SearchResult>

    @Multipart
    @POST("v1/client/get-comment")
    suspend fun getCommentTopic(@PartMap request: HashMap<String, String>): Response<ResponseCommentTopic.CommentTopicResult>

    /**
     * This method takes the same kind of string map as getCommentTopic, but its reply is parsed
     * into a separate result class. Code that handles one reply cannot take the other without
     * mapping.
     */
    @Multipart
    @POST("v1/client/filter-comments")
    suspend fun filterCommentTopic(@PartMap request: HashMap<String, String>): Response<ResponseFilterCommentTopic.FilterCommentTopicResult>

    /**
     * The reply from the app-comment-images path is parsed into
     * ResponseGetImagesOfTopic.ImagesOfTopicResult, not into a comment result type.
     */
    @Multipart
    @POST("v1/client/app-comment-images")
    suspend fun getImagesOfTopic(@PartMap request: HashMap<String, String>): Response<ResponseGetImagesOfTopic.ImagesOfTopicResult>

    /**
     * Call upload image to server when user create comment
     */
    @Multipart
    @POST("v1/client/prepare-comment")
    suspend fun prepareComment(
        @PartMap request: HashMap<String, String>,
        @Part image: MultipartBody.Part?
    ): Response<ResponsePrepareComment.PrepareResult>
}
