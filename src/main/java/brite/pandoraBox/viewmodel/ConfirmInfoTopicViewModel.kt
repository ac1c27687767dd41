/*
 * Sends a request to create a topic and exposes its result. Each value passed to
 * requestCreateTopic starts a new call built by performGetOperation, and getCreateTopicResult
 * returns the LiveData that follows the latest call.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponsePrepareTopic
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson

import javax.inject.Inject

class ConfirmInfoTopicViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {
    private val _requestCreateTopic = MutableLiveData<ResponsePrepareTopic.DataPrepare>()
    /**
     * switchMap drops the previous call's source when a new request arrives, so only results for
     * the most recent request are emitted, and only while someone observes the result.
     */
    private val _createTopicResult = _requestCreateTopic.switchMap { request ->
        performGetOperation(gson) { apiController.createTopic(request) }
    }
    private val createTopicResult: LiveData<ApiResult<ResponsePrepareTopic.PrepareResult>> = _createTopicResult
    fun requestCreateTopic(request: ResponsePrepareTopic.DataPrepare) { _requestCreateTopic.value = request }
    fun getCreateTopicResult(): LiveData<ApiResult<ResponsePrepareTopic.PrepareResult>> = createTopicResult
}
