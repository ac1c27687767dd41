/*
 * Turns a request map into an observable notification check. The screen sets a map through
 * requestDetectNewNotification. switchMap passes it to performGetOperation along with the
 * ApiController call. Observers of detectNewNotificationResult then receive the ApiResult that
 * comes back.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponseNewNotifications
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class MainViewModel @Inject constructor(gson :Gson,apiController: ApiController)  :ViewModel(){


    private val _requestDetectNewNotification = MutableLiveData<HashMap<String,String>>()
    /**
     * switchMap runs its block only while this LiveData has an active observer. Each new request
     * replaces the previous source, so a result from an earlier map stops reaching observers.
     */
    private val _detectNewNotificationResult:LiveData<ApiResult<ResponseNewNotifications.NotificationsResult>> =
        _requestDetectNewNotification
            .switchMap {
                performGetOperation(gson){
                    apiController.detectNewNotification(it)
                }
            }

    val detectNewNotificationResult
    get() = _detectNewNotificationResult

    fun requestDetectNewNotification(request:HashMap<String,String>){
        // setValue must run on the main thread; use postValue from a background thread.
        _requestDetectNewNotification.value = request
    }


}
