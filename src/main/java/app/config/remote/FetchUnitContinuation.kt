package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Maps a response with an untyped payload to an [ApiResponse], using the response status to pick success or error.
 */
fun fetchUnit(): suspend (HttpResponse, String) -> ApiResponse<Any> = { response, requestId ->
    response.body<ApiResponse.Base<Any>>().run {
        // The status alone picks the branch; the untyped data is passed on as Any.
        when (response.status.isSuccess()) {
            true -> ApiResponse.Success(data, message)
            // code carries the HTTP status value.
            false -> ApiResponse.Error(
                message = message ?: "Un excepted error", url = requestId, status = response.status.value
            )
        }
    }
}
