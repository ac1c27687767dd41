/*
 * Checks how BaseHandleResult.getResult turns a call's outcome into an ApiResult. A small subclass
 * runs each call with runBlocking, so every case is one synchronous call whose status is read
 * straight off the result.
 */
package brite.pandoraBox.api

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException

/** The rule every screen rests on: how a call's outcome becomes an ApiResult status. */
class BaseHandleResultTest {
    private class Handler : BaseHandleResult() {
        /**
         * runBlocking lets the suspend getResult run inside a plain JUnit test; the lambda is the
         * call itself, returning a Response or throwing.
         */
        fun run(call: suspend () -> Response<String>) = runBlocking { getResult(call) }
    }

    private val handler = Handler()

    @Test
    fun successNeedsA2xxAndABody() {
        val ok = handler.run { Response.success("body") }
        assertEquals(ApiResult.Status.SUCCESS, ok.status)
        assertEquals("body", ok.data)
        assertEquals(ApiResult.Status.ERROR, handler.run { Response.success<String>(null) }.status)
        assertEquals(ApiResult.Status.ERROR, handler.run { Response.error(500, "x".toResponseBody()) }.status)
    }

    @Test
    fun failuresMapToErrorOrNetworkError() {
        assertEquals(ApiResult.Status.ERROR_NETWORK, handler.run { throw SocketTimeoutException() }.status)
        assertEquals(ApiResult.Status.ERROR_NETWORK, handler.run { throw IOException() }.status)
        // FileNotFoundException is an IOException, yet it is expected as ERROR and not
        // ERROR_NETWORK, so the mapping sets it apart from other IOExceptions.
        assertEquals(ApiResult.Status.ERROR, handler.run { throw FileNotFoundException() }.status)
        assertEquals(ApiResult.Status.ERROR, handler.run { throw IllegalStateException() }.status)
    }
}
