/*
 * Builds the app's own Gson, Retrofit and ApiController from AppModule, pointed at the stub
 * backend, and checks the ApiResult statuses that performGetOperation emits. The emitted helper
 * observes the LiveData and pumps the main looper until a second value arrives, so each test sees
 * LOADING and then the outcome. The backend is reset before every test. A few tests build side
 * clients with a changed base URL to provoke a server error or an unreachable host. The last test
 * reads PrefManager directly after clearing its singleton.
 */
package brite.pandoraBox.jobs

import android.os.Looper
import brite.pandoraBox.AppHost
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.api.ApiResult.Status
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseDetailTopic
import brite.pandoraBox.data.response.ResponseListRankingTopic
import brite.pandoraBox.di.AppModule
import brite.pandoraBox.utils.performGetOperation
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * The rules every screen rests on, through the app's own AppModule, ApiController and
 * performGetOperation against the stub backend: LOADING first, then SUCCESS with the typed
 * `response`, or the error status the screens branch on.
 */
@RunWith(RobolectricTestRunner::class)
class ApiRulesTest {
    private val backend = AppHost.backend // sets pandoraBox.domain before ApiConst reads it
    private val gson = AppModule.provideGson()
    private val retrofit = AppModule.provideRetrofit(gson)
    private val api = ApiController(AppModule.provideCallApiService(retrofit))

    @Before
    fun freshBackend() = backend.reset()

    @Test
    fun successComesAfterLoadingWithTheTypedResponse() {
        // Exactly two emissions are expected, in this order; a missing LOADING or an error in
        // place of SUCCESS fails the comparison.
        val ranking = emitted { api.getListRankingTopic(params("page" to "1", "date" to "", "direction" to "1", "limit" to "30")) }
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), ranking.map { it.status })
        // The cast fails the test if the typed response is not the ranking shape.
        val rankingResponse = ranking.last().data?.response as ResponseListRankingTopic.RankingTopicResponse
        val titles = rankingResponse.listTopic!!.map { it.title }
        // At least one title must come back, and every title returned must belong to some backend
        // topic.
        assertTrue(titles.toString(), titles.isNotEmpty() && titles.all { title -> backend.state.topics.any { it.title == title } })

        val topic = backend.state.topics.first()
        // Every parameter is sent as a string, so the numeric id is converted; only the final
        // emission is checked.
        val detail = emitted { api.getDetailTopic(params("id" to topic.id.toString())) }.last()
        assertEquals(Status.SUCCESS, detail.status)
        assertEquals(topic.title, (detail.data?.response as ResponseDetailTopic.DetailTopic).title)
    }

    @Test
    fun aPayloadThatDoesNotFitItsTypeIsAnError() {
        // A response field holding a plain string is parsed into the ranking result class and then
        // passed through performGetOperation as if the call had succeeded; the test expects ERROR
        // for such a payload, not SUCCESS.
        val misfit = gson.fromJson("""{"response": "not a ranking"}""", ResponseListRankingTopic.ListRankingTopicResult::class.java)
        assertEquals(Status.ERROR, emitted { ApiResult.success(misfit) }.last().status)
    }

    @Test
    fun aServerErrorIsAnError() {
        // The stub backend's pages/ path answers every v1/client/ call with a 404 in plain text.
        val pages = retrofit.newBuilder().baseUrl(backend.baseUrl + "pages/").build()
        // Same Retrofit setup with only the base changed, so every client path lands on the 404
        // page.
        val failing = ApiController(AppModule.provideCallApiService(pages))
        val result = emitted { failing.getListRankingTopic(params("page" to "1")) }.last()
        assertEquals(Status.ERROR, result.status)
        // The message must be the default one of ApiResult.error() with no arguments.
        assertEquals(ApiResult.error<Any>().message, result.message)
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        // Binding port 0 asks the system for a free port; closing the socket at once leaves a port
        // with no listener, so connecting to it is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val dead = retrofit.newBuilder().baseUrl("http://127.0.0.1:$closedPort/").build()
        val offline = ApiController(AppModule.provideCallApiService(dead))
        assertEquals(Status.ERROR_NETWORK, emitted { offline.getListRankingTopic(params("page" to "1")) }.last().status)
    }

    @Test
    fun callsSendTheJsonHeadersAndAReleaseBuildLogsNothing() {
        // Collects every record written to OkHttp's own java.util.logging logger; the handler is
        // removed in finally so it cannot collect records from later tests.
        val logged = ArrayList<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        val logger = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(handler) }
        var accept: String? = null
        // A network interceptor runs after the client's application interceptors, so it sees the
        // Accept header exactly as it goes out.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder()
            .addNetworkInterceptor { chain -> accept = chain.request().header("Accept"); chain.proceed(chain.request()) }.build()
        try {
            // Any backend path will do, since only the outgoing headers and the logs are checked;
            // the response is closed to release the connection.
            client.newCall(Request.Builder().url(backend.baseUrl + "pages/term.html").build()).execute().close()
        } finally {
            logger.removeHandler(handler)
        }
        assertEquals("application/json", accept)
        // OkHttp's logging on the JVM goes through the logger named after OkHttpClient, so any
        // request or response logging by this client would appear here.
        assertTrue(logged.toString(), logged.isEmpty())
    }

    @Test
    fun noHiddenWordsIsNotFound() {
        val result = emitted { api.getHiddenWord(params("page" to "1", "limit" to "30")) }
        // After the reset the backend holds no hidden words, and that comes back as
        // ERROR_NOT_FOUND rather than as an empty SUCCESS.
        assertEquals(listOf(Status.LOADING, Status.ERROR_NOT_FOUND), result.map { it.status })
    }

    @Test
    fun addingAHiddenWordTwiceIsADuplicate() {
        // The first add returns the stored word; repeating the same word must be reported
        // specifically as ERROR_DUPLICATE, not as a generic ERROR.
        val first = emitted { api.addHiddenWord(params("word" to "spoiler")) }.last()
        assertEquals(Status.SUCCESS, first.status)
        assertEquals("spoiler", first.data?.hiddenWord?.content)
        assertEquals(Status.ERROR_DUPLICATE, emitted { api.addHiddenWord(params("word" to "spoiler")) }.last().status)
    }

    @Test
    fun aMissingTopicIsDataNotFound() {
        // Adding 1000 to the largest backend id gives an id no topic has; for example, a largest
        // id of 12 gives 1012.
        val missingId = (backend.state.topics.maxOf { it.id } + 1000).toString()
        assertEquals(Status.ERROR_DATA_NOT_FOUND, emitted { api.getDetailTopic(params("id" to missingId)) }.last().status)
    }

    @Test
    fun freshPreferencesGiveTheCallersDefaults() {
        // Clearing the static instance field by reflection makes getInstance build a new
        // PrefManager instead of reusing one from an earlier test.
        PrefManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val prefs = PrefManager.getInstance(RuntimeEnvironment.getApplication())
        assertFalse(prefs.getBoolean("ACCEPT_TERM"))
        // With a key absent, each getter returns the default the caller passes; the getBoolean and
        // getInt calls without one are expected to give false and 0.
        assertEquals(-1L, prefs.getLong("LASTEST_ID_NOTIFICATION", -1L))
        assertEquals("new", prefs.getString("keyTypeSort", "new"))
        assertEquals(0, prefs.getInt("notification_count"))

        prefs.writeLong("LASTEST_ID_NOTIFICATION", 42L)
        prefs.writeString("keyTypeSort", "comments")
        // Read back through a second getInstance call, so the written value must be visible to
        // whoever asks for the manager next.
        assertEquals(42L, PrefManager.getInstance(RuntimeEnvironment.getApplication()).getLong("LASTEST_ID_NOTIFICATION", -1L))
        assertEquals("comments", prefs.getString("keyTypeSort", "new"))
    }

    /** The base keys of MainActivity.getRequestParams plus the call's own. */
    private fun params(vararg own: Pair<String, String>) = hashMapOf(
        "apiKey" to ApiConst.API_KEY, "appVersion" to "1.0.0", "deviceType" to "2", "deviceUUID" to "rules-device", *own
    )

    /** What performGetOperation emits for call, once the result has come after LOADING. */
    private fun <T> emitted(call: suspend () -> ApiResult<T>): List<ApiResult<T>> {
        val seen = ArrayList<ApiResult<T>>()
        // observeForever needs no lifecycle owner, so observing makes the LiveData active at once;
        // every value it emits is collected in order.
        performGetOperation(gson, call).observeForever { seen.add(it) }
        // Waits up to 20 seconds for two values. Idling the main looper delivers posted emissions,
        // and the short sleep gives the network thread time to answer. On timeout it returns
        // whatever arrived, and the caller's assertions then report what is missing.
        val deadline = System.currentTimeMillis() + 20_000
        while (seen.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen
    }
}
