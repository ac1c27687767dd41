/*
 * Exposes four server calls for ranking topics, each built as a pair: a private request LiveData
 * holding a parameter map, and a result LiveData derived from it with switchMap. Calling a request
 * method stores a map, which makes the matching switchMap run performGetOperation with that map
 * and the matching ApiController call. The UI reads results only through the read-only getters.
 * The derived streams do work only while observed, so whenever observation starts, the latest
 * stored request is the one that gets sent.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class RankingViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController): ViewModel() {

    private val _requestRankingTopic: MutableLiveData<HashMap<String, String>> =
        MutableLiveData()

    /**
     * Each new map starts a fresh performGetOperation, and switchMap stops forwarding the previous
     * operation's LiveData, so only the most recent request's result is emitted.
     */
    private val _listRankingTopicResult: LiveData<ApiResult<ResponseListRankingTopic.ListRankingTopicResult>> =
        _requestRankingTopic.switchMap {
            performGetOperation(gson) {
                apiController.getListRankingTopic(it)
            }
        }

    val listRankingTopicResult: LiveData<ApiResult<ResponseListRankingTopic.ListRankingTopicResult>>
            get() = _listRankingTopicResult

    private val _requestBookmarkOrUnBookmarkTopic: MutableLiveData<HashMap<String, String>> =
        MutableLiveData()

    private val _bookmarkOrUnBookmarkResult: LiveData<ApiResult<BaseApiResult>> =
        _requestBookmarkOrUnBookmarkTopic.switchMap {
            performGetOperation(gson) {
                apiController.bookmarkOrUnBookmarkTopic(it)
            }
        }

    val bookmarkOrUnBookmarkResult: LiveData<ApiResult<BaseApiResult>>
            get() = _bookmarkOrUnBookmarkResult

    private val _requestHiddenTopic: MutableLiveData<HashMap<String, String>> =
        MutableLiveData()

    private val _hiddenTopicResult: LiveData<ApiResult<BaseApiResult>> =
        _requestHiddenTopic.switchMap {
            performGetOperation(gson) {
                apiController.hiddenTopic(it)
            }
        }

    val hiddenTopicResult: LiveData<ApiResult<BaseApiResult>>
            get() = _hiddenTopicResult

    private val _requestReportTopic: MutableLiveData<HashMap<String, String>> =
        MutableLiveData()

    private val _reportTopicResult: LiveData<ApiResult<BaseApiResult>> =
        _requestReportTopic.switchMap {
            performGetOperation(gson) {
                apiController.reportTopic(it)
            }
        }

    val reportTopicResult: LiveData<ApiResult<BaseApiResult>>
        get() = _reportTopicResult

    /**
     * Uses setValue, so it must be called on the main thread; setting an equal map again still
     * triggers a new call, because MutableLiveData does not skip duplicates.
     */
    fun requestGetListRankingTopic(request: HashMap<String, String>) {
        _requestRankingTopic.value = request
    }

    fun requestBookmarkOrUnBookmarkTopic(request: HashMap<String, String>) {
        _requestBookmarkOrUnBookmarkTopic.value = request
    }

    fun requestHiddenTopic(request: HashMap<String, String>) {
        _requestHiddenTopic.value = request
    }

    /**
     * The map passes unchanged through the switchMap above to reportTopic.
     */
    fun requestReportTopic(request: HashMap<String, String>) {
        _requestReportTopic.value = request
    }
}
