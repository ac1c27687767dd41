/*
 * Exposes three server calls for hidden words (add, get, delete) as LiveData results, each driven
 * by a private MutableLiveData that holds the latest request map. A request method stores the map,
 * and switchMap turns it into a new source built by performGetOperation around the matching
 * apiController call. The public getters hand out those switchMap results.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseAddHiddenWord
import brite.pandoraBox.data.response.ResponseGetHiddenWord
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject

class SettingHiddenWordViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {

    private val _requestAddHiddenWord = MutableLiveData<HashMap<String, String>>()
    /**
     * switchMap drops the previous source when a new map arrives, so observers see only the latest
     * request's result, and the lambda runs only while addHiddenWordResult has an active observer.
     */
    private val _addHiddenWordResult = _requestAddHiddenWord.switchMap { request ->
        performGetOperation(gson) {
            apiController.addHiddenWord(request)
        }
    }

    val addHiddenWordResult: LiveData<ApiResult<ResponseAddHiddenWord.HiddenWordResult>>
        get() = _addHiddenWordResult

    private val _requestGetHiddenWord = MutableLiveData<HashMap<String, String>>()
    private val _getHiddenWordResult = _requestGetHiddenWord.switchMap { request ->
        performGetOperation(gson) {
            apiController.getHiddenWord(request)
        }
    }

    val getHiddenWordResult: LiveData<ApiResult<ResponseGetHiddenWord.GetHiddenWordResult>>
        get() = _getHiddenWordResult

    private val _requestDeleteHiddenWord = MutableLiveData<HashMap<String, String>>()
    private val _deleteHiddenWordResult =
        _requestDeleteHiddenWord.switchMap { request ->
            performGetOperation(gson) {
                apiController.deleteHiddenWord(request)
            }
        }

    val deleteHiddenWordResult: LiveData<ApiResult<BaseApiResult>>
        get() = _deleteHiddenWordResult

    fun requestAddHiddenWord(request: HashMap<String, String>) {
        // Assigning value calls setValue, so callers must be on the main thread; each assignment
        // reruns the switchMap lambda, even for an equal map.
        _requestAddHiddenWord.value = request
    }

    fun requestGetHiddenWord(request: HashMap<String, String>) {
        _requestGetHiddenWord.value = request
    }

    fun requestDeleteHiddenWord(request: HashMap<String, String>) {
        _requestDeleteHiddenWord.value = request
    }
}
