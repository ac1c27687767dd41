/*
 * Loads one comment thread of a topic page by page and exposes the root comment, the topic and the
 * accumulated child replies as LiveData. callApi supplies the GET request for the base class. The
 * observer set up in init turns each value of getResult into those three outputs. fetchData must
 * run first to set the ids. loadMore and reFetchData act only after the last result succeeded.
 */
package brite.pandoraBox.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.base.BaseViewModelCallApi
import brite.pandoraBox.data.response.ResponseCommentDetail
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

class CommentTopicViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson,
    private val apiController: ApiController
) : BaseViewModelCallApi<ResponseCommentDetail.DetailContentResult>(context) {

    /**
     * Collects child comments across pages. fetchData and reFetchData clear it, and the same list
     * object is posted to _listChildComment every time.
     */
    private val listComment = arrayListOf<ResponseCommentTopic.Comment>()

    private val _listChildComment =
        MutableLiveData<ApiResult<List<ResponseCommentTopic.Comment>>>()
    val listChildComment: LiveData<ApiResult<List<ResponseCommentTopic.Comment>>>
        get() = _listChildComment

    private val _parentComment =
        MutableLiveData<ApiResult<ResponseCommentTopic.Comment>>()
    val parentComment: LiveData<ApiResult<ResponseCommentTopic.Comment>>
        get() = _parentComment

    private val _topic =
        MutableLiveData<ApiResult<ResponseDetailTopic.DetailTopic?>>()
    val topic: LiveData<ApiResult<ResponseDetailTopic.DetailTopic?>>
        get() = _topic

    /**
     * Both stay -1 until fetchData sets them, so any request sent earlier carries -1 for both ids.
     */
    private var idTopic = -1L
    private var idComment = -1L

    /**
     * 1-based number of the last page requested. loadMore raises it, and the ERROR branch in init
     * lowers it again.
     */
    var page = 1
        private set
    /**
     * Reply count of the root comment. Starting at 0 makes loadMore do nothing before the first
     * success.
     */
    private val _totalComment = MutableLiveData(0)
    val totalComment = _totalComment.map {
        it.toString()
    }

    init {
        // observeForever has no lifecycle owner, so this observer reacts to every result whether
        // or not a screen is watching.
        getResult.observeForever {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data!!.let { data ->
                        if (data.response is ResponseCommentDetail.DetailContent) {
                            val contentResponse =
                                (data.response as ResponseCommentDetail.DetailContent)
                            // A root id of -1 is treated as a missing thread, and the branch
                            // returns before the total and the list are touched.
                            if (contentResponse.rootComment.id == -1) {
                                _listChildComment.value = ApiResult.errorDataNotFound()
                                return@let
                            }
                            // A null countReply becomes 0, which stops loadMore from asking for
                            // further pages.
                            _totalComment.value = contentResponse.rootComment.countReply ?: 0
                            if (!contentResponse.childComments.isNullOrEmpty()) {
                                // New replies are appended to earlier ones. For example, 30
                                // replies from page 1 plus 12 from page 2 give 42.
                                listComment.addAll(contentResponse.childComments!!)
                            }
                            _topic.value =
                                ApiResult.success(data.getDetailTopic(contentResponse.topic))
                            _parentComment.value = ApiResult.success(contentResponse.rootComment)
                            // The mutable list itself is posted, so observers holding it also see
                            // later appends.
                            _listChildComment.value = ApiResult.success(listComment)
                        } else {
                            _listChildComment.value = ApiResult.error()
                        }

                    }
                }
                ApiResult.Status.LOADING -> {
                    _listChildComment.value = ApiResult.loading()
                }
                ApiResult.Status.ERROR_DATA_NOT_FOUND -> {
                    _listChildComment.value = ApiResult.errorDataNotFound()
                }
                else -> {
                    // Undoes loadMore's page++ so that a retry asks for the same page. A failed
                    // first page stays at 1.
                    if (page > 1) page -= 1
                    _listChildComment.value = ApiResult.error()
                }
            }
        }
    }

    override fun callApi(params: HashMap<String, String>): LiveData<ApiResult<ResponseCommentDetail.DetailContentResult>> {
        return performGetOperation(gson) {
            apiController.getDetailComment(
                params
            )
        }
    }

    private fun getDetailComment() {
        requestApi(HashMap<String, String>().apply {
            this["id"] = "$idTopic"
            this["idComment"] = "$idComment"
            this["page"] = "$page"
            // Each page holds 30 replies. With countReply 75, pages 1 to 3 load 30, 30 and 15
            // replies, and then a size of 75 is no longer below 75, so loading stops.
            this["limit"] = "30"
        })
    }

    fun loadMore() {
        // The value cannot be null here, because it starts at 0 and is only ever set from
        // countReply ?: 0.
        if (listComment.size < _totalComment.value!!) {
            // Requiring the last status to be SUCCESS blocks a second request while one is
            // loading, and also blocks one after an error, so no page is skipped or asked for
            // twice.
            if (getResult.value?.status == ApiResult.Status.SUCCESS) {
                page++
                getDetailComment()
            }
        }
    }

    fun fetchData(id: Long, idComment: Long) {
        idTopic = id
        this.idComment = idComment
        // Paging restarts from page 1 with an empty list for the new thread.
        page = 1
        listComment.clear()
        getDetailComment()
    }

    fun reFetchData() {
        val status = getResult.value?.status
        // reFetchData re-requests page 1 with the same ids, but only after a successful result.
        if (status == ApiResult.Status.SUCCESS) {
            page = 1
            listComment.clear()
            getDetailComment()
        }
    }

    fun clearData() {
        // This posts a new empty list but leaves listComment and page as they are, so a later
        // loadMore keeps appending to the old replies.
        _listChildComment.value = ApiResult.success(listOf())
    }

    /**
     * Converts an arbitrary object to a Comment by serialising it to JSON and parsing it back. The
     * result is null for null input or when parsing throws JsonSyntaxException.
     */
    private fun getParentComment(data: Any?, gson: Gson): ResponseCommentTopic.Comment? =
        if (data == null) {
            null
        } else
            try {
                gson.fromJson(
                    gson.toJson(data),
                    object : TypeToken<ResponseCommentTopic.Comment>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
}
