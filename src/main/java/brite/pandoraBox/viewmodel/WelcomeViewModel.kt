/*
 * Registers a device token with the server and records in preferences that this succeeded. A
 * request map pushed through requestRegisterToken feeds a switchMap that runs
 * apiController.registerToken through performGetOperation, and each new map swaps in the new
 * call's result. An observer attached at construction writes HAVE_TOKEN on SUCCESS and is detached
 * in onCleared.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.BaseApiResult
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    gson: Gson,
    apiController: ApiController,
    prefManager: PrefManager
) : ViewModel() {

    private val _requestRegisterToken = MutableLiveData<HashMap<String, String>>()
    private val _registerTokenResult: LiveData<ApiResult<BaseApiResult>> = _requestRegisterToken.switchMap { request ->
        performGetOperation(gson) { apiController.registerToken(request) }
    }
    val registerTokenResult = _registerTokenResult

    fun requestRegisterToken(request: HashMap<String, String>) {
        // LiveData.setValue must be called on the main thread.
        _requestRegisterToken.value = request
    }

    /**
     * Only SUCCESS writes the flag; any other status leaves it alone, so a later failure never
     * clears an earlier true.
     */
    private val saveHaveToken = Observer<ApiResult<BaseApiResult>> {
        if (it.status == ApiResult.Status.SUCCESS) {
            prefManager.writeBoolean("HAVE_TOKEN", true)
        }
    }

    init {
        // Observed forever, until the view model is cleared, so the call runs and HAVE_TOKEN gets
        // saved even when no screen observes the result.
        registerTokenResult.observeForever(saveHaveToken)
    }

    override fun onCleared() {
        // Without this, observeForever keeps the observer, which holds prefManager, alive after
        // the view model is gone.
        registerTokenResult.removeObserver(saveHaveToken)
    }

}
