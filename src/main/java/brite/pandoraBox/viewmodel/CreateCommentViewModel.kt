/*
 * Wraps two server calls as LiveData pipelines. Setting a request value makes switchMap run
 * performGetOperation on the matching ApiController call, and the public result LiveData exposes
 * what that returns. The prepare and create pipelines are independent, and each new request
 * replaces the previous source.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseCreateComment
import brite.pandoraBox.data.response.ResponsePrepareComment
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.MultipartBody

class CreateCommentViewModel @Inject constructor(gson: Gson, apiController: ApiController) : ViewModel() {
    private val _requestPrepareComment = MutableLiveData<HashMap<String, String>>()
    /**
     * This value is read but never observed, so changing it alone sends nothing. Its current
     * value, possibly null, is passed only when a prepare request is next set.
     */
    internal val _imgComment = MutableLiveData<MultipartBody.Part>()
    private val _prepareCommentResult = _requestPrepareComment.switchMap {req->
        performGetOperation(gson){
            // The image is read at the moment the request arrives, so this relies on _imgComment
            // being set first.
            apiController.prepareComment(req, _imgComment.value)
        }
    }
    val prepareCommentResult: LiveData<ApiResult<ResponsePrepareComment.PrepareResult>> = _prepareCommentResult

    private val _requestCreateComment = MutableLiveData<ResponsePrepareComment.DataPrepareComment>()
    private val _createCommentResult = _requestCreateComment.switchMap {req->
        performGetOperation(gson){
            apiController.createComment(req)
        }
    }
    val createCommentResult: LiveData<ApiResult<ResponseCreateComment.CreateCommentResult>> = _createCommentResult



    fun requestPrepareComment(request: HashMap<String, String>, img: MultipartBody.Part?) {
        // This must come before the request assignment, because setting the request triggers
        // switchMap while observed, which would otherwise send the previous image.
        _imgComment.value = img
        _requestPrepareComment.value = request
    }

    fun requestCreateComment(body: ResponsePrepareComment.DataPrepareComment) {
        _requestCreateComment.value = body
    }
}
