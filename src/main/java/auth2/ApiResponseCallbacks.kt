package auth2

import ai.melrorex.android.common.network.ApiResponse

/**
 * Runs [block] with the data of a successful response and returns the response unchanged.
 */
suspend fun <T> ApiResponse<T>.onSuccess(block: suspend (T) -> Unit): ApiResponse<T> {
    when (this) {
        is ApiResponse.Success -> block(data)
        is ApiResponse.Base -> block(data)
        is ApiResponse.BaseWithMetaData -> block(data)
        is ApiResponse.Error -> Unit
    }
    return this
}
