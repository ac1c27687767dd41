/*
 * Posts request maps into a LiveData whose switchMap starts one topic-images call per value, so
 * observers of getImagesResult see only the latest call's result.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class ImagesViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {
    // get imgaes request
    private val _requestGetImagesOfTopic = MutableLiveData<HashMap<String, String>>()
    // get imaes result
    private val _getImagesResult = _requestGetImagesOfTopic.switchMap {
        performGetOperation(gson) { apiController.getImagesOfTopic(it) }
    }
    val getImagesResult get() = _getImagesResult

    fun requestGetImagesOfTopic(request: HashMap<String, String>) {
        // Must run on the main thread, because it assigns value instead of posting it.
        _requestGetImagesOfTopic.value = request
    }
}
