/*
 * Wraps the outcome of a server call as a status, optional data and optional message. The
 * companion factories each fix one status; the generic error, network error and data-not-found
 * factories also fix a built-in user-facing message, while the token, not-found and duplicate
 * factories take the caller's message.
 */
package brite.pandoraBox.api

/**
 * Because T is declared out, an ApiResult of a subtype can stand where one of its supertype is
 * expected. The success factory is the only one that requires data; every other factory leaves it
 * null unless the caller passes it.
 */
data class ApiResult<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status {
        SUCCESS, ERROR, LOADING, ERROR_TOKEN, ERROR_NETWORK, ERROR_NOT_FOUND, ERROR_DATA_NOT_FOUND, ERROR_DUPLICATE
    }

    companion object {
        fun <T> success(data: T): ApiResult<T> {
            return ApiResult(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T? = null): ApiResult<T> {
            return ApiResult(
                Status.ERROR,
                data,
                "サーバーアクセスに失敗しました。時間をおいて再度お試しください。"
            )
        }

        fun <T> errorToken(message: String?, data: T? = null): ApiResult<T> {
            return ApiResult(Status.ERROR_TOKEN, data, message)
        }

        fun <T> loading(data: T? = null): ApiResult<T> {
            return ApiResult(Status.LOADING, data, null)
        }

        fun <T> errorNetwork(data: T? = null): ApiResult<T> {
            return ApiResult(
                Status.ERROR_NETWORK,
                data,
                "デバイスが接続が出来てないか、インターネットにアクセスできません。再確認をお願いいたします。"
            )
        }

        fun <T> errorNotFound(message: String?, data: T? = null): ApiResult<T> {
            return ApiResult(Status.ERROR_NOT_FOUND, data, message)
        }

        /**
         * Unlike the other error factories, this one accepts no data, so its data is always null
         * and its message is always the fixed text.
         */
        fun <T> errorDataNotFound(): ApiResult<T> {
            return ApiResult(Status.ERROR_DATA_NOT_FOUND, null, "利用不可")
        }

        fun <T> errorDuplicate(message: String?, data: T? = null): ApiResult<T> {
            return ApiResult(Status.ERROR_DUPLICATE, data, message)
        }
    }
}
