package brite.pandoraBox.data.response

/**
 * Envelope of every reply: the payload sits under `response`, next to optional `code` and
 * `message`. A 2xx reply is then sorted by utils.performGetOperation on `code`:
 * 404 → ERROR_NOT_FOUND (with `message`), 409 → ERROR_DUPLICATE (with `message`),
 * 410 → ERROR_DATA_NOT_FOUND; any other code, or none, → SUCCESS. A non-2xx reply is ERROR
 * whatever its body says.
 */
open class BaseApiResult {
    var response: Any? = null
    val code: Int? = null
    val message: String? = null
}
