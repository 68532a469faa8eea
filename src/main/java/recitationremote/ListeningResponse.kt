package recitationremote

import app.quran.listening.core.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * Maps a listening response to [ApiResponse] the way network.response.apiUnitCall does: an empty
 * body gives Success with null data or an Error with the status; otherwise the envelope is decoded
 * and the status picks Success or Error.
 */
suspend inline fun <reified T> HttpResponse.listeningResponse(): ApiResponse<T> {
    if (bodyAsText().isEmpty()) {
        return if (status.isSuccess()) {
            ApiResponse.Success(data = null)
        } else {
            ApiResponse.Error(message = "Un excepted error", code = status.value)
        }
    }
    val response = body<ApiResponse.Base<T>>()
    return if (status.isSuccess()) {
        ApiResponse.Success(data = response.data, message = response.message)
    } else {
        ApiResponse.Error(message = response.message ?: "Un excepted error", code = status.value)
    }
}
