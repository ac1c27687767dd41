/*
 * The state and the endpoint logic of the in-memory stand-in for the app's backend (see
 * StubBackend.kt); not the real server. Every answer is computed from what earlier requests (and
 * the seed file) put here. Users are told apart by the deviceUUID that MainActivity's
 * getRequestParams() adds to every request of src/main/java/brite/pandoraBox/api/CallApiService.kt.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** What an endpoint answers: code and message go into the envelope beside the payload. */
class Reply(val code: Int, val message: String, val payload: Any?, val topLevel: Map<String, Any?> = emptyMap())

class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** The text parts of a multipart request, its `image` part, or the JSON body of the two create calls. */
class BackendRequest(val params: Map<String, String>, val upload: Upload?, val body: JsonObject?) {
    val device: String
        get() = params["deviceUUID"] ?: body?.let { bodyText("deviceUUID") } ?: ""

    fun text(key: String) = params[key] ?: ""
    fun int(key: String, default: Int) = params[key]?.toIntOrNull() ?: default
    fun bodyText(key: String): String = body?.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    /** `ids` is a Kotlin list's toString: "[3, 7]". */
    fun ids(): List<Int> = text("ids").trim('[', ']').split(',').mapNotNull { it.trim().toIntOrNull() }
}

class Topic(
    val id: Int, val title: String, val content: String, val categoryId: Long, val author: String,
    val displayName: Int, val image: String, val device: String, val created: Long, val status: Int = 1
)

class Comment(
    val id: Int, val topic: Topic, val number: Int, val parent: Comment?, val content: String, val author: String,
    val displayName: Int, val image: String, val urlInfo: List<Map<String, Any>>, val device: String, val created: Long,
    var like: Int = 0, var dislike: Int = 0
) {
    var deleted = false
    val reactions = HashMap<String, String>()
    val reporters = HashSet<String>()
}

class Category(val id: Long, val title: String, val image: String, val created: Long, val order: Int)

class Word(val id: Int, val content: String)

class Notification(
    val id: Int, val title: String, val image: String, val created: Long, val idTopic: Int, val idComment: Int, val idCommentReply: Int
) {
    var read = 0
}

class Device(val id: String) {
    val bookmarks = LinkedHashSet<Int>()
    val hidden = LinkedHashSet<Int>()
    val reported = HashMap<Int, String>()
    val read = HashSet<Int>()
    val words = ArrayList<Word>()
    val notifications = ArrayList<Notification>()
    var token = ""
}

class BackendState(private val imagesUrl: String) {
    val images = HashMap<String, Upload>()
    val categories = ArrayList<Category>()
    val topics = ArrayList<Topic>()
    val comments = ArrayList<Comment>()
    private val devices = HashMap<String, Device>()
    private var nextId = 1

    private fun device(id: String) = devices.getOrPut(id) { Device(id) }
    private fun newId() = nextId++

    fun storeImage(upload: Upload): String {
        val extension = upload.fileName.substringAfterLast('.', "png").lowercase()
        return "image-${newId()}.$extension".also { images[it] = upload }
    }

    fun addTopic(title: String, content: String, categoryId: Long, author: String, displayName: Int, image: String,
                 urlInfo: List<Map<String, Any>>, device: String, created: Long): Topic {
        val topic = Topic(newId(), title, content, categoryId, author, displayName, image, device, created)
        topics.add(topic)
        addComment(topic, null, content, author, displayName, image, urlInfo, device, created)
        return topic
    }

    fun addComment(topic: Topic, parent: Comment?, content: String, author: String, displayName: Int, image: String,
                   urlInfo: List<Map<String, Any>>, device: String, created: Long): Comment {
        val number = comments.count { it.topic == topic } + 1
        return Comment(newId(), topic, number, parent, content, author, displayName, image, urlInfo, device, created)
            .also { comments.add(it) }
    }

    private fun notify(deviceId: String, title: String, topic: Topic, idComment: Int = 0, idCommentReply: Int = 0) {
        device(deviceId).notifications.add(0, Notification(newId(), title, imageUrl(topic.image), now(), topic.id, idComment, idCommentReply))
    }

    fun handle(name: String, request: BackendRequest): Reply? {
        val device = device(request.device)
        val page = request.int("page", 1)
        return when (name) {
            "get-category" -> categories.sortedBy { it.order }.let { list ->
                ok(paged(list, page, request.int("limit", 50)) { categoryItem(it, device) }, list.size)
            }
            "search-topic-app" -> search(request, device).let { list ->
                val limit = request.int("limit", 50)
                ok(paged(list, page, limit).mapIndexed { index, topic -> topicItem(topic, device, (page - 1) * limit + index + 1) }, list.size)
            }
            "get-ranking-app" -> ranking(request, device)
            "get-my-topic" -> topics.filter { it.device == device.id }.sortedByDescending { it.created }.let { list ->
                ok(paged(list, page, request.int("limit", 30)) { myTopicItem(it) }, list.size)
            }
            "get-favorited-topic" -> device.bookmarks.reversed().mapNotNull { topic(it) }.filter { visible(it, device) }.let { list ->
                ok(paged(list, page, request.int("limit", 30)) { topicItem(it, device, 0) }, list.size)
            }
            "list-topic-blocked" -> device.hidden.reversed().mapNotNull { topic(it) }.let { list ->
                ok(paged(list, page, request.int("limit", 30)) { myTopicItem(it) }, list.size)
            }
            "your-hidden-words" -> paged(device.words, page, request.int("limit", 30)) { mapOf("id" to it.id, "content" to it.content) }.let {
                if (it.isEmpty()) Reply(404, "hidden words not found", null) else ok(it, device.words.size)
            }
            "add-hidden-word" -> request.text("word").let { word ->
                if (device.words.any { it.content.equals(word, true) }) Reply(409, "duplicate hidden word", null)
                else Word(newId(), word).let { device.words.add(0, it); ok(mapOf("id" to it.id, "content" to it.content)) }
            }
            "remove-hidden-words" -> request.ids().let { ids -> device.words.removeAll { it.id in ids }; ok(mapOf("ids" to ids)) }
            // Number 1 is the topic's own text, listed under my topics instead.
            "get-my-comment" -> comments.filter { it.device == device.id && it.number > 1 && !it.deleted }
                .sortedByDescending { it.created }.let { list ->
                ok(paged(list, page, request.int("limit", 30)) { myCommentItem(it, device) }, list.size)
            }
            "remove-comments", "recovery-comments" -> request.ids().let { ids ->
                comments.filter { it.id in ids && it.device == device.id }.forEach { it.deleted = name == "remove-comments" }
                ok(mapOf("ids" to ids))
            }
            "topics" -> topic(request.text("id").toIntOrNull())?.let { device.read.add(it.id); ok(detailTopic(it, device)) }
                ?: Reply(410, "topic not found", mapOf("id" to -1))
            "toggle-bookmark" -> withTopic(request) {
                if (!device.bookmarks.remove(it.id)) device.bookmarks.add(it.id)
                ok(mapOf("id" to it.id, "bookmarked" to bookmarked(it, device)))
            }
            "hidden-topic" -> withTopic(request) { device.hidden.add(it.id); ok(mapOf("id" to it.id)) }
            "recovery-topics" -> request.ids().let { ids -> device.hidden.removeAll(ids.toSet()); ok(mapOf("ids" to ids)) }
            "report-content" -> withTopic(request) {
                device.reported[it.id] = request.text("reason")
                ok(mapOf("id" to it.id, "reason" to request.text("reason")))
            }
            "get-comment" -> withTopic(request) { topic ->
                val list = topicComments(topic)
                val limit = request.int("limit", 50)
                ok(mapOf(
                    "totalComment" to list.size, "totalPage" to (list.size + limit - 1) / limit, "currentPage" to page,
                    "data" to paged(list, page, limit) { commentItem(it, device) }
                ))
            }
            "thread-comment" -> comments.find { it.id == request.text("idComment").toIntOrNull() && !it.deleted }?.let { root ->
                val list = topicComments(root.topic).filter { it.parent == root }
                val limit = request.int("limit", 30)
                ok(mapOf(
                    "currentPage" to page, "childComments" to paged(list, page, limit) { commentItem(it, device) },
                    "totalComment" to list.size, "totalPage" to (list.size + limit - 1) / limit,
                    "rootComment" to commentItem(root, device), "topic" to detailTopic(root.topic, device)
                ))
            } ?: Reply(410, "comment not found", mapOf("currentPage" to page, "rootComment" to mapOf("id" to -1)))
            "filter-comments" -> withTopic(request, "idTopic") { topic ->
                val keyword = request.text("keyword")
                val list = topicComments(topic).map { it to matchingType(it, keyword) }.filter { it.second > 0 }
                ok(paged(list, page, request.int("limit", 30)) { commentItem(it.first, device) + ("matchingType" to it.second) }, list.size)
            }
            "app-comment-images" -> withTopic(request) { topic ->
                val list = topicComments(topic).filter { it.image.isNotEmpty() }.map { imageUrl(it.image) }
                ok(mapOf(
                    "total" to list.size,
                    "data" to topicSummary(topic) + ("images" to paged(list, page, request.int("limit", 30)) { it })
                ))
            }
            "reaction-comment" -> comments.find { it.id == request.text("id").toIntOrNull() }?.let { comment ->
                val act = request.text("act")
                if (act == "report") comment.reporters.add(device.id)
                else comment.reactions.put(device.id, act).let { old ->
                    // One reaction per device: switching from dislike to like moves the count.
                    if (old != act) {
                        if (old == "like") comment.like-- else if (old == "dislike") comment.dislike--
                        if (act == "like") comment.like++ else comment.dislike++
                    }
                }
                ok(mapOf("id" to comment.id, "act" to act, "like" to comment.like, "dislike" to comment.dislike,
                    "hidden" to (device.id in comment.reporters)))
            } ?: Reply(410, "comment not found", null)
            "prepare-topic" -> ok(mapOf(
                "title" to request.text("title"), "content" to request.text("content"),
                "author_name" to request.text("createdName"), "display_author_name" to request.text("displayName"),
                "pathImageTopic" to imagesUrl, "imageRepresent" to (request.upload?.let { storeImage(it) } ?: ""),
                "originalImageName" to (request.upload?.fileName ?: ""), "url_info" to urlInfo(request.text("content")),
                "deviceUUID" to device.id, "apiKey" to request.text("apiKey")
            ))
            "create-topic" -> {
                val content = request.bodyText("content")
                val topic = addTopic(request.bodyText("title"), content, 0, request.bodyText("author_name"),
                    request.bodyText("display_author_name").toIntOrNull() ?: 0, request.bodyText("imageRepresent").takeIf { it in images } ?: "",
                    bodyUrlInfo(request, content), device.id, now())
                notify(device.id, "トピック「${topic.title}」が公開されました", topic)
                ok(myTopicItem(topic))
            }
            "prepare-comment" -> withTopic(request, "idTopic") { topic ->
                val parent = comments.find { it.id == request.text("idParent").toIntOrNull() }
                val image = request.upload?.let { storeImage(it) } ?: ""
                ok(mapOf(
                    "idTopic" to topic.id, "idParent" to parent?.id, "content" to request.text("content"), "idComment" to parent?.id,
                    "author_name" to request.text("createdName"), "display_author_name" to request.text("displayName"),
                    "img" to listOf(image).filter { it.isNotEmpty() }.map { imageUrl(it) }, "imageRepresent" to image,
                    "pathImageComment" to imagesUrl, "originalImageName" to (request.upload?.fileName ?: ""),
                    "sortParentNumber" to (parent?.number ?: 0).toString(), "url_info" to urlInfo(request.text("content")),
                    "apiKey" to request.text("apiKey"), "deviceUUID" to device.id
                ))
            }
            "create-comment" -> topic(request.bodyText("idTopic").toIntOrNull())?.let { topic ->
                val parent = comments.find { it.id == request.bodyText("idParent").toIntOrNull() }
                val content = request.bodyText("content")
                val comment = addComment(topic, parent, content, request.bodyText("author_name"),
                    request.bodyText("display_author_name").toIntOrNull() ?: 0, request.bodyText("imageRepresent").takeIf { it in images } ?: "",
                    bodyUrlInfo(request, content), device.id, now())
                if (parent != null && parent.device != device.id) {
                    notify(parent.device, "あなたのコメント(${parent.number})に返信がありました", topic, parent.id, comment.id)
                } else if (parent == null && topic.device != device.id) {
                    notify(topic.device, "あなたのトピック「${topic.title}」にコメントがありました", topic)
                }
                ok(commentItem(comment, device))
            } ?: Reply(410, "topic not found", null)
            "register-firebase-token" -> { device.token = request.text("fibToken"); ok(mapOf("fibToken" to device.token)) }
            "list-notifications" ->
                ok(paged(device.notifications, page, request.int("limit", 30)) { notificationItem(it) }, device.notifications.size)
            "read-notifications" -> device.notifications.find { it.id == request.text("id").toIntOrNull() }
                ?.let { it.read = 1; ok(notificationItem(it)) } ?: Reply(410, "notification not found", null)
            "detect-new-notifications" -> {
                val lastId = request.text("lastestId").toLongOrNull() ?: -1
                val total = device.notifications.count { it.id > lastId }
                val newest = device.notifications.maxOfOrNull { it.id.toLong() } ?: lastId
                val result = mapOf("total" to total, "lastestId" to maxOf(newest, lastId))
                Reply(200, "OK", result, result)
            }
            else -> null
        }
    }

    // ---- lists ----

    private fun topic(id: Int?) = topics.find { it.id == id }

    private inline fun withTopic(request: BackendRequest, key: String = "id", block: (Topic) -> Reply) =
        topic(request.text(key).toIntOrNull())?.let(block) ?: Reply(410, "topic not found", null)

    private fun topicComments(topic: Topic) = comments.filter { it.topic == topic && !it.deleted }

    private fun visible(topic: Topic, device: Device) = topic.status == 1 && topic.id !in device.hidden &&
            topic.id !in device.reported && device.words.none { topic.title.contains(it.content, true) || topic.content.contains(it.content, true) }

    private fun ok(payload: Any?) = Reply(200, "OK", payload)
    private fun ok(list: List<Any>, total: Int) = ok(mapOf("total" to total, "data" to list))

    private fun <T> paged(list: List<T>, page: Int, limit: Int) = list.drop((page - 1).coerceAtLeast(0) * limit).take(limit)
    private fun <T> paged(list: List<T>, page: Int, limit: Int, item: (T) -> Any) = paged(list, page, limit).map(item)

    /** type new|comments sorts, range y|m|w keeps topics created within the last year, month or week. */
    private fun search(request: BackendRequest, device: Device): List<Topic> {
        val days = mapOf("y" to 365L, "m" to 30L, "w" to 7L)[request.text("range")]
        val keyword = request.text("keyword")
        val list = topics.filter { topic ->
            visible(topic, device) && (days == null || topic.created >= now() - days * DAY) &&
                    (keyword.isEmpty() || topic.title.contains(keyword, true) || topic.content.contains(keyword, true)) &&
                    (request.text("categoryId").isEmpty() || topic.categoryId.toString() == request.text("categoryId"))
        }.sortedByDescending { it.created }
        return if (request.text("type") == "comments") list.sortedByDescending { commentCount(it) } else list
    }

    /**
     * A day's ranking lists the topics that got posts on that day, most posts first. An empty
     * `date` means the newest day with posts; a day without posts steps on in `direction` (1 older,
     * 2 newer) until one has posts, staying between the oldest topic's day and today.
     */
    private fun ranking(request: BackendRequest, device: Device): Reply {
        val posts = visiblePosts(device)
        val today = LocalDate.now()
        val lastDate = topics.filter { visible(it, device) }.minOfOrNull { day(it.created) } ?: today
        var date = runCatching { LocalDate.parse(request.text("date"), DAY_FORMAT) }.getOrNull() ?: today
        date = minOf(maxOf(date, lastDate), today)
        val step = if (request.text("direction") == "2") 1L else -1L
        while (posts.none { day(it.created) == date } && date.plusDays(step) in lastDate..today) date = date.plusDays(step)
        val list = posts.filter { day(it.created) == date }.groupBy { it.topic }.entries
            .sortedWith(compareBy({ -it.value.size }, { -it.value.maxOf { comment -> comment.created } })).map { it.key }
        val page = request.int("page", 1)
        val limit = request.int("limit", 30)
        return ok(mapOf(
            "time" to date.format(DAY_FORMAT) + "(" + "月火水木金土日"[date.dayOfWeek.value - 1] + ")",
            "data" to paged(list, page, limit).mapIndexed { index, topic -> topicItem(topic, device, (page - 1) * limit + index + 1) },
            "last_date" to lastDate.toString(), "total" to list.size
        ))
    }

    private fun visiblePosts(device: Device) = comments.filter { !it.deleted && visible(it.topic, device) }

    private fun matchingType(comment: Comment, keyword: String) =
        (if (comment.author.contains(keyword, true)) 1 else 0) + (if (comment.content.contains(keyword, true)) 2 else 0)

    // ---- shapes (the classes in src/main/java/brite/pandoraBox/data/response/) ----

    private fun commentCount(topic: Topic) = topicComments(topic).size - 1
    private fun lastActive(topic: Topic) = topicComments(topic).maxOfOrNull { it.created } ?: topic.created
    private fun bookmarked(topic: Topic, device: Device) = if (topic.id in device.bookmarks) 1 else 0
    private fun imageUrl(name: String) = if (name.isEmpty()) "" else imagesUrl + name

    private fun topicSummary(topic: Topic) = mapOf(
        "id" to topic.id, "title" to topic.title, "author_name" to topic.author, "display_author_name" to topic.displayName,
        "comments" to commentCount(topic), "last_active" to ago(lastActive(topic)), "image" to imageUrl(topic.image),
        "created_at" to format(topic.created, SLASH), "last_update" to format(lastActive(topic), DASH)
    )

    /** The union of TopicRanking, Search and TopicFavourite. */
    private fun topicItem(topic: Topic, device: Device, order: Int) = topicSummary(topic) + mapOf(
        "content" to topic.content, "status" to topic.status, "hash" to "%08x".format(("topic-" + topic.id).hashCode()),
        "numerical_order" to order, "bookmarked" to bookmarked(topic, device), "read" to if (topic.id in device.read) 1 else 0
    )

    private fun myTopicItem(topic: Topic) = topicSummary(topic) + mapOf(
        "content" to topic.content, "status" to topic.status, "display_author_name" to topic.displayName.toString()
    )

    /** ResponseDetailTopic.DetailTopic, under both key spellings (the keys of ResponseDetailTopic.kt and of the topic lists). */
    private fun detailTopic(topic: Topic, device: Device) = topicSummary(topic) + mapOf(
        "status" to topic.status.toString(), "preCategoryId" to 0, "categoryId" to topic.categoryId, "userId" to 0,
        "name" to topic.author, "displayAuthorName" to topic.displayName, "createdDate" to format(topic.created, SLASH),
        "modifiedDate" to format(lastActive(topic), DASH), "updated_at" to format(lastActive(topic), DASH),
        "imageRepresent" to imageUrl(topic.image), "countComment" to commentCount(topic), "bookmarked" to bookmarked(topic, device)
    )

    private fun commentItem(comment: Comment, device: Device) = mapOf(
        "idTopic" to comment.topic.id, "id" to comment.id, "title" to comment.topic.title, "content" to comment.content,
        "status" to 1, "like" to comment.like, "dislike" to comment.dislike, "author_name" to comment.author,
        "display_author_name" to comment.displayName, "approved_at" to format(comment.created, SLASH),
        "created_at" to format(comment.created, SLASH), "updated_at" to format(comment.created, SLASH),
        "countImage" to (if (comment.image.isEmpty()) 0 else 1), "countReply" to topicComments(comment.topic).count { it.parent == comment },
        "img" to listOf(comment.image).filter { it.isNotEmpty() }.map { imageUrl(it) }, "pathImageComment" to imagesUrl,
        "imageRepresent" to imageUrl(comment.image), "idParent" to comment.parent?.id,
        "sortParentNumber" to (comment.parent?.number ?: 0), "sortNumber" to comment.number, "url_info" to comment.urlInfo,
        "hidden" to (device.id in comment.reporters), "matchingType" to 0
    )

    private fun myCommentItem(comment: Comment, device: Device) = commentItem(comment, device).filterKeys {
        it in setOf("id", "title", "content", "approved_at", "created_at", "updated_at", "countImage", "countReply", "img",
            "imageRepresent", "url_info")
    } + mapOf("pathImageTopic" to imagesUrl, "topic" to detailTopic(comment.topic, device))

    private fun categoryItem(category: Category, device: Device) = mapOf(
        "created_at" to format(category.created, SLASH), "id" to category.id, "image" to imageUrl(category.image),
        "last_update" to format(category.created, DASH), "numerical_order" to category.order, "title" to category.title,
        "totalTopics" to topics.count { it.categoryId == category.id && visible(it, device) }
    )

    private fun notificationItem(notification: Notification) = mapOf(
        "id" to notification.id, "title" to notification.title, "image" to notification.image,
        "created_at" to format(notification.created, SLASH), "read" to notification.read, "idTopic" to notification.idTopic,
        "idComment" to notification.idComment, "idCommentReply" to notification.idCommentReply
    )

    /** One link card per URL in the content, in order, so AppUtils.getListContent finds each one. */
    fun urlInfo(content: String) = URL_PATTERN.findAll(content).map { match ->
        mapOf("url" to match.value, "title" to match.value.substringAfter("://").substringBefore('/'), "content" to match.value,
            "image" to "", "imageRepresent" to "", "img" to listOf<String>())
    }.toList()

    /** The url_info sent back by create-topic/create-comment (maybe edited by the user), as plain maps. */
    @Suppress("UNCHECKED_CAST")
    private fun bodyUrlInfo(request: BackendRequest, content: String): List<Map<String, Any>> =
        request.body?.getAsJsonArray("url_info")?.map { GSON.fromJson(it, Map::class.java) as Map<String, Any> } ?: urlInfo(content)

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        private val GSON = com.google.gson.Gson()
        private val URL_PATTERN = Regex("https?://[^\\s]+")
        private val SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        private val DASH = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val DAY_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        fun now() = System.currentTimeMillis()
        private fun time(millis: Long) = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
        private fun day(millis: Long) = time(millis).toLocalDate()
        private fun format(millis: Long, formatter: DateTimeFormatter) = time(millis).format(formatter)

        /** last_active is shown raw, in the app's relative style. */
        private fun ago(millis: Long): String {
            val minutes = (now() - millis) / 60000
            return when {
                minutes < 1 -> "たった今"
                minutes < 60 -> "${minutes}分前"
                minutes < 24 * 60 -> "${minutes / 60}時間前"
                else -> "${minutes / (24 * 60)}日前"
            }
        }
    }
}
