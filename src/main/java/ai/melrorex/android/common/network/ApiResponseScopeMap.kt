package ai.melrorex.android.common.network

/**
 * [ApiResponseScope.mapper] with the response passed in: a success is transformed, an error either
 * goes to [onError] or ends the scope with that error.
 */
suspend fun <T, I, O> ApiResponseScope<T>.map(
    response: ApiResponse<I>,
    onError: (suspend (String, Int) -> Unit)?,
    transform: suspend (I) -> O,
): ApiResponse<O> = response.mapper(onError, transform)
