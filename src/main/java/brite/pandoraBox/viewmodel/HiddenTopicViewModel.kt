/*
 * Holds two request-to-result pipelines over ApiController: one fetches hidden topics and one
 * recovers them, and each starts when its request map is set. Results come back wrapped in
 * ApiResult by performGetOperation using the injected Gson. A derived empty flag follows only the
 * fetch result, so recovery results never change it. A screen would typically refetch after a
 * recovery to refresh that flag.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseHiddenTopics
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class HiddenTopicViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {
    private val _requestGetHiddenTopic = MutableLiveData<HashMap<String, String>>()
    private val _getHiddenTopicResult = _requestGetHiddenTopic.switchMap { req ->
        performGetOperation(gson) {
            apiController.getHiddenTopics(req)
        }
    }
    val getHiddenTopicResult: LiveData<ApiResult<ResponseHiddenTopics.HiddenTopicsResult>> =
        _getHiddenTopicResult

    /**
     * This source is separate from the fetch, so a recovery call does not replace the fetch
     * pipeline's current result.
     */
    private val _requestRecoveryHiddenTopic = MutableLiveData<HashMap<String, String>>()
    private val _recoveryHiddenTopicResult = _requestRecoveryHiddenTopic.switchMap { req ->
        performGetOperation(gson) {
            apiController.recoveryHiddenTopics(req)
        }
    }
    val recoveryHiddenTopicResult: LiveData<ApiResult<BaseApiResult>> =
        _recoveryHiddenTopicResult

    /**
     * switchMap calls performGetOperation again for each value set, including a repeated map, so
     * passing the same request reruns the fetch.
     */
    fun requestGetHiddenTopic(request: HashMap<String, String>) {
        this._requestGetHiddenTopic.value = request
    }

    fun requestRecoveryHiddenTopic(request: HashMap<String, String>) {
        this._requestRecoveryHiddenTopic.value = request
    }

    // Empty when a successful result has no topics, or when the request did not succeed or load.
    val empty: LiveData<Boolean> = getHiddenTopicResult.map { result ->
        if (result.status == ApiResult.Status.SUCCESS || result.status == ApiResult.Status.LOADING) {
            // LOADING counts as having data, so the empty state stays hidden while a request is in
            // flight. For example, LOADING gives empty false.
            val hasData = if (result.status == ApiResult.Status.SUCCESS) {
                // A null data or data.data counts as zero topics. For example, SUCCESS with total
                // 5 gives empty false, while total 0 or a null body gives true.
                val foundCount = result.data?.data?.total ?: 0
                foundCount != 0
            } else {
                true
            }
            !hasData
        } else {
            true
        }
    }



}
