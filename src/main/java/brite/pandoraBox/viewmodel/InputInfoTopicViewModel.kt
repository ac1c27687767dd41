/*
 * Sends a prepare-topic request that pairs a parameter map with an optional multipart image.
 * Setting the map triggers switchMap, which starts the call and exposes its result through
 * prepareTopicResult.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.MultipartBody

class InputInfoTopicViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) :
    ViewModel() {
    // prepare topic request
    private val _requestPrepareTopic = MutableLiveData<HashMap<String, String>>()
    // img of multipart
    internal val _imgPrepareTopic = MutableLiveData<MultipartBody.Part?>()
    // perpare topic result
    private val _prepareTopicResult = _requestPrepareTopic.switchMap {
        performGetOperation(gson) { apiController.prepareTopic(it, _imgPrepareTopic.value) }
    }

    val prepareTopicResult get() = _prepareTopicResult

    fun requestPrepareTopic(
        request: HashMap<String, String>,
        img: MultipartBody.Part?
    ) {
        // The image is stored before the map because assigning the map fires switchMap, and the
        // call reads _imgPrepareTopic.value at that moment.
        _imgPrepareTopic.value = img
        _requestPrepareTopic.value = request
    }
}
