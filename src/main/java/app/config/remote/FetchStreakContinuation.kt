package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.NewStreakDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * Maps a new-streak response to an [ApiResponse], using the response status to pick success or error.
 */
fun fetchStreak(): suspend (HttpResponse, String) -> ApiResponse<NewStreakDTO> = { response, requestId ->
    response.body<ApiResponse.Base<NewStreakDTO>>().run {
        // The body is decoded before the status check, so an error reply must also parse as Base
        // or this throws.
        when (response.status.isSuccess()) {
            true -> ApiResponse.Success(data, message)
            // A missing message gets fixed text.
            false -> ApiResponse.Error(
                message = message ?: "Un excepted error", url = requestId, status = response.status.value
            )
        }
    }
}
