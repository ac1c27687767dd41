/*
 * Runs one Retrofit call and folds every outcome into an ApiResult, so subclasses get a status
 * instead of an exception. Coroutine cancellation is the only exception passed on to the caller.
 */
package brite.pandoraBox.api

import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException

import retrofit2.Response

abstract class BaseHandleResult {

    /**
     * The catch order matters: SocketTimeoutException and FileNotFoundException are IOException
     * subtypes, so they must come before the IOException branch. Timeouts and other I/O failures
     * map to network errors, while a missing file maps to a generic error.
     */
    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): ApiResult<T> {
        try {
            val response = call()
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply with no body, such as HTTP 204, still ends as a generic error.
                if (body != null) ApiResult.success(body)
                else error()
            } else {
                error()
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return errorNetwork()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return error()
        } catch (e: IOException) {
            e.printStackTrace()
            return errorNetwork()
        } catch (e: CancellationException) {
            // A cancelled caller stops here instead of going on with an error result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return error()
        }
    }

    private fun <T : Any> error(): ApiResult<T> {
        return ApiResult.error()
    }

    private fun <T : Any> errorNetwork(): ApiResult<T> {
        return ApiResult.errorNetwork()
    }

}
