/*
 * Loads favourite topics and sends bookmark toggles through one pattern: a request map pushed into
 * a private trigger LiveData is turned by switchMap into a performGetOperation call on
 * ApiController, and callers observe the result through a read-only getter. The two flows have
 * separate triggers, so neither cancels the other.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseListTopicFavourite
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class MyFavouriteViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {

    private val _requestGetFavouriteTopic = MutableLiveData<HashMap<String, String>>()
    /**
     * Each new map starts a fresh call, and switchMap stops observing the previous inner LiveData,
     * so an older reply is dropped once a newer request arrives.
     */
    private val _getFavouriteTopicResult = _requestGetFavouriteTopic.switchMap {
        performGetOperation(
            gson,
            call = { apiController.getFavouriteTopic(it) })

    }
    private val getFavouriteTopicResult: LiveData<ApiResult<ResponseListTopicFavourite.ListTopicFavoriteResult>> =
        _getFavouriteTopicResult

    /**
     * Must run on the main thread; the same map set twice still triggers two calls.
     */
    fun requestGetFavouriteTopic(request: HashMap<String, String>) {
        _requestGetFavouriteTopic.value = request
    }

    fun getGetFavouriteTopicResult(): LiveData<ApiResult<ResponseListTopicFavourite.ListTopicFavoriteResult>> {
        return getFavouriteTopicResult
    }

    private val _requestBookmarkOrUnBookmarkTopic = MutableLiveData<HashMap<String, String>>()
    private val _bookmarkOrUnBookmarkResult =
        _requestBookmarkOrUnBookmarkTopic.switchMap {
            performGetOperation(
                gson,
                call = { apiController.bookmarkOrUnBookmarkTopic(it) })
        }

    private val bookmarkOrUnBookmarkResult: LiveData<ApiResult<BaseApiResult>> =
        _bookmarkOrUnBookmarkResult

    /**
     * The call runs only while getBookmarkOrUnBookmarkResult has an active observer; a map set
     * earlier is used when observation starts.
     */
    fun requestBookmarkOrUnBookmarkTopic(request: HashMap<String, String>) {
        _requestBookmarkOrUnBookmarkTopic.value = request
    }

    fun getBookmarkOrUnBookmarkResult(): LiveData<ApiResult<BaseApiResult>> {
        return bookmarkOrUnBookmarkResult
    }

}
