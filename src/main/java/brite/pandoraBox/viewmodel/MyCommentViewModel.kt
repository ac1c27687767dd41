/*
 * Keeps three separate request-to-result pipelines for the user's own comments: listing, deleting
 * and recovering. Each one has a private MutableLiveData of request parameters and a switchMap
 * that hands those parameters to performGetOperation with its ApiController call. Each result is
 * exposed through a read-only getter. The pipelines share only gson and apiController, so they can
 * be triggered in any order.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseListMyComment
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class MyCommentViewModel @Inject constructor(
        gson: Gson,
        apiController: ApiController
):ViewModel(){


    private val _requestGetMyComments = MutableLiveData<HashMap<String,String>>()
    /**
     * Nothing is fetched until something observes getMyCommentsResult. If requestGetMyComments is
     * called again, the LiveData from the earlier call is dropped, so its result is no longer
     * delivered.
     */
    private val _getMyCommentsResult: LiveData<ApiResult<ResponseListMyComment.ListMyCommentResult>> =
            _requestGetMyComments
                    .switchMap {
                        performGetOperation(gson){
                            apiController.getMyComments(it)
                        }
                    }

    val getMyCommentsResult
        get() = _getMyCommentsResult

    fun requestGetMyComments(request:HashMap<String,String>){
        _requestGetMyComments.value = request
    }

    private val _requestDeleteMyComments = MutableLiveData<HashMap<String,String>>()
    /**
     * Delete and recovery both yield BaseApiResult but flow through separate LiveData, so an
     * observer of one never receives the other's outcome.
     */
    private val _deleteMyCommentsResult: LiveData<ApiResult<BaseApiResult>> =
            _requestDeleteMyComments.
            switchMap {
                performGetOperation(gson){
                    apiController.deleteMyComments(it)
                }
            }

    val deleteMyCommentsResult
        get() = _deleteMyCommentsResult

    fun requestDeleteMyComments(request:HashMap<String,String>){
        _requestDeleteMyComments.value = request
    }


    /**
     * The field is named _requestRecoveryComments while its setter is requestRecoveryMyComments;
     * both refer to this one stream.
     */
    private val _requestRecoveryComments = MutableLiveData<HashMap<String,String>>()
    private val _recoveryMyCommentsResult: LiveData<ApiResult<BaseApiResult>> =
            _requestRecoveryComments.
            switchMap {
                performGetOperation(gson){
                    apiController.recoveryMyComments(it)
                }
            }

    val recoveryMyCommentsResult
        get() = _recoveryMyCommentsResult

    fun requestRecoveryMyComments(request:HashMap<String,String>){
        // Like the other setters, this must be called on the main thread because it uses setValue.
        _requestRecoveryComments.value = request
    }
}
