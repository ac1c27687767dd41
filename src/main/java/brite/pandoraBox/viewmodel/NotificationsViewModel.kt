/*
 * Exposes two notification API calls, fetching the list and marking items read, as LiveData. Each
 * request function sets a parameter map on a private trigger, and switchMap runs the matching
 * ApiController call through performGetOperation and emits its ApiResult.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.data.response.ResponseNotifications
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController
) : ViewModel() {


    //Get noti
    private val _requestGetNotifications = MutableLiveData<HashMap<String, String>>()
    /**
     * switchMap only starts the call once the trigger holds a value and the result is observed,
     * and a newer request replaces the older source, so only the latest result is delivered.
     */
    private val _getNotificationsResult =
        _requestGetNotifications.switchMap {
            performGetOperation(gson) { apiController.getNotifications(it) }
        }
    val getNotificationsResult: LiveData<ApiResult<ResponseNotifications.NotificationsResult>> =
        _getNotificationsResult

    fun requestGetNotifications(request: HashMap<String, String>) {
        // Assigning value must happen on the main thread.
        _requestGetNotifications.value = request
    }

    //Read noti
    private val _requestReadNotifications = MutableLiveData<HashMap<String, String>>()
    private val _readNotificationsResult =
        _requestReadNotifications.switchMap {
            // The read call goes through the same performGetOperation helper, with its result
            // typed as BaseApiResult instead of a notifications payload.
            performGetOperation(gson) { apiController.readNotifications(it) }
        }
    val readNotificationsResult: LiveData<ApiResult<BaseApiResult>> =
        _readNotificationsResult

    /**
     * Nothing is returned here, so callers see the outcome by observing readNotificationsResult.
     */
    fun requestReadNotifications(request: HashMap<String, String>) {
        _requestReadNotifications.value = request
    }
}
