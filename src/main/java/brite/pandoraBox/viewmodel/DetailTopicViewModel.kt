/*
 * Exposes five server requests for a topic's detail screen as LiveData: detail, comments, comment
 * reactions, filtered comments and bookmark toggling. Each pair works the same way: a request*
 * method stores a parameter map in a private MutableLiveData, switchMap turns that map into a
 * performGetOperation call on apiController, and callers observe the matching public result. The
 * five pairs share no state, so they can be requested in any order.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseCommentTopic
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponseFilterCommentTopic
import brite.pandoraBox.data.response.ResponseReactionComment
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class DetailTopicViewModel @Inject constructor(gson: Gson, apiController: ApiController) : ViewModel(){

    private val _requestGetDetailTopic = MutableLiveData<HashMap<String, String>>()
    /**
     * switchMap builds a new source for each new map, and the result stops following the previous
     * one. The lambda runs only while the result has an active observer. A map set earlier is kept
     * and used once observation starts, but only the latest map is kept.
     */
    private val _getDetailTopicResult = _requestGetDetailTopic.switchMap {
        performGetOperation(gson) {
            apiController.getDetailTopic(it)
        }
    }
    /**
     * Read-only view of the detail result. Callers trigger it only through requestGetDetailTopic.
     */
    val getDetailTopicResult: LiveData<ApiResult<ResponseDetailTopic.DetailTopicResult>> = _getDetailTopicResult

    private val _requestCommentTopic = MutableLiveData<HashMap<String, String>>()
    private val _getCommentTopicResult = _requestCommentTopic.switchMap {
        performGetOperation(gson) {
            apiController.getCommentTopic(it)
        }
    }
    val getCommentTopicResult: LiveData<ApiResult<ResponseCommentTopic.CommentTopicResult>> = _getCommentTopicResult

    private val _requestReactionComment = MutableLiveData<HashMap<String, String>>()
    private val _reactionCommentResult = _requestReactionComment.switchMap {
        performGetOperation(gson) {
            apiController.reactionComment(it)
        }
    }
    val reactionCommentResult: LiveData<ApiResult<ResponseReactionComment.ReactionCommentResult>> = _reactionCommentResult

    private val _requestFilterComment = MutableLiveData<HashMap<String, String>>()
    private val _filterCommentResult = _requestFilterComment.switchMap {
        performGetOperation(gson) {
            apiController.filterCommentTopic(it)
        }
    }
    val filterCommentResult: LiveData<ApiResult<ResponseFilterCommentTopic.FilterCommentTopicResult>> = _filterCommentResult


    private val _requestBookmarkOrUnBookmarkTopic = MutableLiveData<HashMap<String, String>>()
    private val _bookmarkOrUnBookmarkResult = _requestBookmarkOrUnBookmarkTopic.switchMap {
        performGetOperation(gson) {
            apiController.bookmarkOrUnBookmarkTopic(it)
        }
    }
    val bookmarkOrUnBookmarkResult: LiveData<ApiResult<BaseApiResult>> = _bookmarkOrUnBookmarkResult
    /**
     * Assigning value must happen on the main thread. Each call, even with the same map, triggers
     * another request.
     */
    fun requestGetDetailTopic(request: HashMap<String, String>) {
        _requestGetDetailTopic.value = request
    }

    fun requestCommentTopic(request: HashMap<String, String>) {
        _requestCommentTopic.value = request
    }

    fun requestReactionComment(request: HashMap<String, String>) {
        _requestReactionComment.value = request
    }

    fun requestFilterComment(request: HashMap<String, String>) {
        _requestFilterComment.value = request
    }

    fun requestBookmarkOrUnBookmarkTopic(request: HashMap<String, String>) {
        _requestBookmarkOrUnBookmarkTopic.value = request
    }

}
