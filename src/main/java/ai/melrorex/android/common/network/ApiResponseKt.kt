/*
 * Adapts an ApiResponse to a new payload type and sequences calls on it. The mapping helpers
 * transform only Success data, pass Error details to an optional callback, and recast other cases
 * unchanged. runScoped works with ApiResponseScope so that a short-circuited block ends with the
 * recorded error instead of an exception.
 */
package ai.melrorex.android.common.network

import ai.melrorex.android.common.model.MetaDataDTO
import kotlinx.coroutines.coroutineScope

suspend fun <I, O> ApiResponse<I>.mapper(
    onError: (suspend (String, Int) -> Unit)?,
    transform: suspend (I) -> O
): ApiResponse<O> = when (this) {
    is ApiResponse.Success -> ApiResponse.Success(transform(data))
    is ApiResponse.Error -> {
        onError?.invoke(message, status)
        // The same Error instance is reused under the new type parameter through an unchecked
        // cast, so its message and status are kept.
        this as ApiResponse<O>
    }
    else -> this as ApiResponse<O>
}

suspend fun <I, O> ApiResponse<I>.mapperWithMeta(
    onError: (suspend (String, Int, MetaDataDTO?) -> Unit)?,
    transform: suspend (I, MetaDataDTO?) -> O
): ApiResponse<O> {
    return when (this) {
        is ApiResponse.Success -> {
            val mappedData: O = transform.invoke(this.data, this.metaData)
            ApiResponse.Success(mappedData)
        }
        is ApiResponse.Error -> {
            onError?.invoke(this.message, this.status, this.metaData)
            this as ApiResponse<O>
        }
        else -> this as ApiResponse<O>
    }
}

// Runs the first call; on success the two follow-up calls run, on error the failure is reported.
suspend fun <T> apiCall(
    firstCall: suspend () -> ApiResponse<T>,
    andThen: suspend () -> ApiResponse<Unit>,
    secondCall: suspend () -> ApiResponse<Unit>,
    onFailure: (suspend (message: String?, code: Int?) -> Unit)?,
): ApiResponse<T> {
    return coroutineScope {
        val response = firstCall()
        when (response) {
            is ApiResponse.Success -> {
                // Both follow-up results are ignored, and the first call's response is always what
                // gets returned.
                andThen()
                secondCall()
            }
            is ApiResponse.Error -> onFailure?.invoke(response.message, response.status)
            else -> Unit
        }
        response
    }
}

suspend fun <T> runScoped(
    block: suspend ApiResponseScope<T>.() -> ApiResponse<T>,
    value: T
): ApiResponse<T> {
    val scope = ApiResponseScope(value)
    try {
        scope.block()
    } catch (e: ApiResponseScope.ShortCircuitException) {
        // short-circuit: just exit scope
    }
    // A recorded error wins. Otherwise scope.value, which the block may have reassigned, is
    // wrapped in Success, and the block's own return value is discarded.
    return scope.error ?: ApiResponse.Success(scope.value)
}
