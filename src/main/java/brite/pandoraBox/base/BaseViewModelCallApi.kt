/*
 * Runs an API call each time requestApi sets new parameters. The map is stamped with the common
 * fields and set on _request, and switchMap calls callApi for it. getResult then follows only the
 * latest call's LiveData.
 */
package brite.pandoraBox.base

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import brite.pandoraBox.BuildConfig
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.utils.AppUtils

abstract class BaseViewModelCallApi<D>(
    private val context: Context,
) : ViewModel() {

    private val _request = MutableLiveData<HashMap<String, String>>()
    protected val getResult: LiveData<ApiResult<D>> = _request.switchMap { params ->
        callApi(params)
    }

    protected abstract fun callApi(params: HashMap<String, String>): LiveData<ApiResult<D>>

    protected fun requestApi(params: HashMap<String, String>) {
        // LiveData.value must be set on the main thread.
        _request.value = getRequestParams(params)
    }

    /**
     * Mutates and returns the caller's map. deviceUUID is added only when an Android id is
     * available and is omitted otherwise.
     */
    protected fun getRequestParams(params: HashMap<String, String>): HashMap<String, String> {
        params["apiKey"] = ApiConst.API_KEY
        params["appVersion"] = BuildConfig.VERSION_NAME
        params["deviceType"] = "2"

        AppUtils.getAndroidId(context)?.let {
            params["deviceUUID"] = it
        }

        return params
    }
}
