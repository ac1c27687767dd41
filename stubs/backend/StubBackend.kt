/*
 * An in-memory stand-in for the app's backend, for tests and the start command; not the real
 * server. It speaks the contract of src/main/java/brite/pandoraBox/api/CallApiService.kt on
 * localhost: POST v1/client/<name> with multipart text parts (or a JSON body for
 * create-topic/create-comment), answered with HTTP 200 and a JSON envelope {code, message,
 * response}; code 404 = not found, 409 = duplicate, 410 = data not found. It also serves the
 * uploaded and seed images under images/ and the web pages under pages/.
 * The app reaches it through the system property `pandoraBox.domain`, set to [StubBackend.baseUrl].
 * State lives in [BackendState] and starts from the seed file (property `pandoraBox.seed`).
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class StubBackend(private val seedFile: File = File(System.getProperty("pandoraBox.seed", "stubs/backend/seed.json"))) {
    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    lateinit var state: BackendState
        private set

    /** "http://127.0.0.1:<port>/", the value for `pandoraBox.domain`. */
    lateinit var baseUrl: String
        private set

    fun start(port: Int = 0): StubBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        state = BackendState(baseUrl + "images/").also { loadSeed(it) }
        http.createContext("/v1/client/") { handleApi(it) }
        http.createContext("/images/") { exchange ->
            val image = state.images[exchange.requestURI.path.removePrefix("/images/")]
            if (image == null) send(exchange, 404, "text/plain", "not found".toByteArray())
            else send(exchange, 200, image.contentType, image.bytes)
        }
        http.createContext("/pages/") { exchange ->
            val page = PAGES[exchange.requestURI.path.removePrefix("/pages/")]
            if (page == null) send(exchange, 404, "text/plain", "not found".toByteArray())
            else send(exchange, 200, "text/html; charset=UTF-8", page.toByteArray())
        }
        http.start()
        server = http
        return this
    }

    /** Back to the seed, for a test that starts afresh. */
    fun reset() {
        state = BackendState(baseUrl + "images/").also { loadSeed(it) }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handleApi(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/v1/client/")
        val reply = try {
            synchronized(state) { state.handle(name, readRequest(exchange)) }
        } catch (e: Exception) {
            e.printStackTrace()
            return send(exchange, 500, "text/plain", e.toString().toByteArray())
        } ?: return send(exchange, 404, "text/plain", "unknown endpoint $name".toByteArray())
        val envelope = linkedMapOf("code" to reply.code, "message" to reply.message, "response" to reply.payload)
        // These results read their payload from their own `data` field (their classes in data/response/).
        if (name in setOf("prepare-topic", "create-topic", "reaction-comment", "add-hidden-word")) envelope["data"] = reply.payload
        envelope.putAll(reply.topLevel)
        send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(envelope).toByteArray())
    }

    private fun readRequest(exchange: HttpExchange): BackendRequest {
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (contentType.startsWith("application/json")) {
            return BackendRequest(emptyMap(), null, JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
        }
        val params = HashMap<String, String>()
        var upload: Upload? = null
        if (contentType.startsWith("multipart/")) {
            val boundary = contentType.substringAfter("boundary=").substringBefore(';').trim('"')
            MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = NAME.find(disposition)?.groupValues?.get(1) ?: ""
                    val fileName = FILE_NAME.find(disposition)?.groupValues?.get(1)
                    if (fileName == null) params[name] = part.body.readUtf8()
                    else if (name == "image") upload = Upload(fileName, imageType(fileName, part.headers["Content-Type"]), part.body.readByteArray())
                }
            }
        }
        return BackendRequest(params, upload, null)
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun loadSeed(state: BackendState) {
        val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
        fun hoursAgo(hours: Double) = BackendState.now() - (hours * 3600 * 1000).toLong()
        fun seedImage(color: String?) = color?.let { state.storeImage(Upload("seed.png", "image/png", solidPng(Color.decode(it)))) } ?: ""
        seed.getAsJsonArray("categories").forEachIndexed { index, element ->
            val category = element.asJsonObject
            state.categories.add(Category(category["id"].asLong, category["title"].asString,
                seedImage(category["color"]?.asString), hoursAgo(24.0 * 30), index + 1))
        }
        seed.getAsJsonArray("topics").forEach { element ->
            val topic = element.asJsonObject
            val author = topic["author"]?.asString ?: ""
            val created = state.addTopic(topic["title"].asString, topic["content"].asString, topic["categoryId"].asLong, author,
                if (author.isEmpty()) 1 else 0, seedImage(topic["color"]?.asString), state.urlInfo(topic["content"].asString),
                SEED_DEVICE, hoursAgo(topic["hoursAgo"].asDouble))
            topic.getAsJsonArray("comments")?.forEach { commentElement ->
                val comment = commentElement.asJsonObject
                val commentAuthor = comment["author"]?.asString ?: ""
                val parentNumber = comment["replyTo"]?.asInt
                val parent = state.comments.find { it.topic == created && it.number == parentNumber }
                state.addComment(created, parent, comment["content"].asString, commentAuthor, if (commentAuthor.isEmpty()) 1 else 0,
                    seedImage(comment["color"]?.asString), state.urlInfo(comment["content"].asString), SEED_DEVICE,
                    hoursAgo(comment["hoursAgo"].asDouble)).apply {
                    like = comment["like"]?.asInt ?: 0
                    dislike = comment["dislike"]?.asInt ?: 0
                }
            }
        }
    }

    companion object {
        const val SEED_DEVICE = "seed"
        private val NAME = Regex("\\bname=\"([^\"]*)\"")
        private val FILE_NAME = Regex("\\bfilename=\"([^\"]*)\"")

        /** The app sends the part type "image" with a wildcard subtype; answer with the type its file name tells. */
        private fun imageType(fileName: String, partType: String?) = when (fileName.substringAfterLast('.').lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            else -> partType ?: "application/octet-stream"
        }

        private fun solidPng(color: Color): ByteArray {
            val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { this.color = color; fillRect(0, 0, 96, 96); dispose() }
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        private val PAGES = mapOf(
            "term.html" to page("利用規約", """
                <p>この利用規約（以下「本規約」）は、本アプリ（以下「本サービス」）の利用条件を定めるものです。ご利用の前に必ずお読みください。</p>
                <h2>第1条（適用）</h2><p>本規約は、本サービスを利用するすべての方に適用されます。</p>
                <h2>第2条（禁止事項）</h2><ul><li>法令または公序良俗に違反する行為</li><li>他の利用者を誹謗中傷する行為</li>
                <li>個人情報を投稿する行為</li><li>本サービスの運営を妨げる行為</li></ul>
                <h2>第3条（投稿の取り扱い）</h2><p>運営は、本規約に違反する投稿を予告なく非表示または削除することがあります。</p>
                <h2>第4条（免責）</h2><p>運営は、本サービスの利用により生じた損害について一切の責任を負いません。</p>
            """),
            "report.html" to page("通報ガイドライン", """
                <p>以下に当てはまる投稿を見つけた場合は、メニューの「通報」からお知らせください。</p>
                <ul><li>誹謗中傷・差別的な内容</li><li>個人情報・プライバシーの侵害</li><li>わいせつ・暴力的な内容</li>
                <li>宣伝・スパム</li><li>その他、利用規約に違反する内容</li></ul>
                <p>通報いただいた内容は運営が確認し、必要に応じて対応します。通報者の情報が公開されることはありません。</p>
            """),
            "help.html" to page("ヘルプ", """
                <h2>トピックを見る</h2><p>ランキングと新着からトピックを開き、コメントを読んだり書いたりできます。</p>
                <h2>お気に入り</h2><p>トピックのお気に入りボタンで保存すると、マイページの「お気に入り」に表示されます。</p>
                <h2>非表示</h2><p>メニューの「非表示」で見たくないトピックを隠せます。設定の「非表示トピック」から元に戻せます。</p>
            """),
            "contact.html" to page("お問い合わせ", """
                <p>ご意見・ご要望・不具合のご報告は、以下の窓口までお寄せください。</p>
                <p>メール: support@example.com（受付は平日10時〜18時、返信まで数日いただく場合があります）</p>
            """),
            "company.html" to page("運営会社", """
                <table><tr><th>会社名</th><td>サンプル株式会社</td></tr><tr><th>所在地</th><td>東京都千代田区</td></tr>
                <tr><th>事業内容</th><td>スマートフォンアプリの企画・運営</td></tr></table>
            """)
        )

        private fun page(title: String, body: String) = """
            <!DOCTYPE html><html lang="ja"><head><meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1"><title>$title</title></head>
            <body><h1>$title</h1>$body</body></html>
        """.trimIndent()
    }
}

/** Runs the stand-in on the given port (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val backend = StubBackend().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stub backend at ${backend.baseUrl} (set -DpandoraBox.domain=${backend.baseUrl})")
}
