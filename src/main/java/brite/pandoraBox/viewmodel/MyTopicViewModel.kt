/*
 * Fetches the user's topics on demand: requestGetMyTopic stores a parameter map, switchMap turns
 * it into a performGetOperation call, and getGetMyTopicResult exposes the typed result.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseMyTopic
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class MyTopicViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {


    private val _requestGetMyTopic = MutableLiveData<HashMap<String, String>>()
    /**
     * Only the latest request's result is delivered, because switchMap drops the previous source.
     */
    private val _getMyTopicResult = _requestGetMyTopic.switchMap {
        performGetOperation(
            gson,
            call = { apiController.getMyTopic(it) })
    }
    private val getMyTopicResult: LiveData<ApiResult<ResponseMyTopic.MyTopicResult>> =
        _getMyTopicResult

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun requestGetMyTopic(request: HashMap<String, String>) {
        _requestGetMyTopic.value = request
    }

    fun getGetMyTopicResult(): LiveData<ApiResult<ResponseMyTopic.MyTopicResult>> {
        return getMyTopicResult
    }


}
