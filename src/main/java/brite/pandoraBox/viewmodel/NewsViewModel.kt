/*
 * Fetches news on demand: requestGetNews stores a parameter map, switchMap turns it into a
 * performGetOperation call on ApiController, and getGetNewsResult exposes the typed result.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseListNews
import brite.pandoraBox.utils.performGetOperation

import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class NewsViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {

    private val _requestGetNews = MutableLiveData<HashMap<String, String>>()
    /**
     * Nothing is requested until the result LiveData has an active observer; then the latest
     * stored map is used.
     */
    private val _getNewsResult = _requestGetNews.switchMap {
        performGetOperation(
            gson,
            call = { apiController.getNews(it) })

    }
    private val getNewsResult: LiveData<ApiResult<ResponseListNews.ListNewsResult>> =
        _getNewsResult

    /**
     * A repeated identical map still starts a new call.
     */
    fun requestGetNews(request: HashMap<String, String>) {
        _requestGetNews.value = request
    }

    fun getGetNewsResult(): LiveData<ApiResult<ResponseListNews.ListNewsResult>> {
        return getNewsResult
    }


}
