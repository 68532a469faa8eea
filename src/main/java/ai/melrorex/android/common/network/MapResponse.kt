package ai.melrorex.android.common.network

/**
 * Maps the data of a successful response; an Error goes to [onError] first and comes back with
 * the same message, url and status.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <I, O> ApiResponse<I>.mapResponse(
    onError: (suspend (String, Int) -> Unit)? = null,
    mapper: suspend (I) -> O,
): ApiResponse<O> = when (this) {
    is ApiResponse.Success -> ApiResponse.Success(mapper(data), message, metaData)
    is ApiResponse.Base -> ApiResponse.Success(mapper(data), message)
    is ApiResponse.BaseWithMetaData -> ApiResponse.Success(mapper(data), message, metaData)
    is ApiResponse.Error -> {
        onError?.invoke(message, status)
        this as ApiResponse<O>
    }
}

/** [mapResponse] with no error callback. */
suspend fun <I, O> ApiResponse<I>.mapResponse(mapper: suspend (I) -> O): ApiResponse<O> =
    mapResponse(null, mapper)

/** [mapResponse] with the response passed as the first argument. */
@JvmName("mapResponseOf")
suspend fun <I, O> mapResponse(
    response: ApiResponse<I>,
    onError: (suspend (String, Int) -> Unit)? = null,
    transform: suspend (I) -> O,
): ApiResponse<O> = response.mapResponse(onError, transform)
