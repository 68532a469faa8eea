package app.network.request

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/**
 * Typed form of [NetworkRequestExecutor.requestSafely]: the request builder and the response
 * mapper run there, and the mapper's result type is kept for the caller.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> NetworkRequestExecutor.safeApiCall(
    request: suspend HttpRequestBuilder.() -> Unit,
    response: suspend HttpResponse.(String) -> ApiResponse<T>,
): ApiResponse<T> = requestSafely(request, response) as ApiResponse<T>
