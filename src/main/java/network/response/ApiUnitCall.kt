/*
 * Converts an HttpResponse for calls that return no payload into ApiResponse<Unit>. An empty body
 * is settled by the status code alone. Otherwise the ApiResponse.Base<Unit> envelope is decoded,
 * so its message reaches the caller on both success and failure. The class lets the handler be
 * passed as a suspend function value.
 */
package network.response

import app.quran.listening.core.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

@PublishedApi
internal suspend inline fun HttpResponse.apiUnitCall(): ApiResponse<Unit> {
    val content = bodyAsText()

    if (content.isEmpty()) {
        // Success here holds null data, not Unit, so callers should not rely on data being
        // non-null.
        return if (status.isSuccess()) {
            ApiResponse.Success(data = null)
        } else {
            ApiResponse.Error(message = "Un excepted error", code = status.value)
        }
    }

    val response = body<ApiResponse.Base<Unit>>()

    return if (status.isSuccess()) {
        ApiResponse.Success(data = response.data, message = response.message)
    } else {
        // A non-2xx reply with a body but no message falls back to the fixed text, with the status
        // as the code.
        ApiResponse.Error(
            message = response.message ?: "Un excepted error",
            code = status.value
        )
    }
}

/**
 * Response handler for calls whose envelope carries no data (add or remove a bookmark or favourite).
 */
class ApiUnitCall : suspend (HttpResponse) -> ApiResponse<Unit> {
    override suspend fun invoke(response: HttpResponse): ApiResponse<Unit> = response.apiUnitCall()
}
