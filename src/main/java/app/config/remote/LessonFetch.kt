/*
 * Turns an HTTP response into an ApiResponse for a single lesson, decoding the Base envelope
 * before the status decides the branch.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.LessonFetch(path: String): ApiResponse<LessonDTO> {
    val serialized = this.body<ApiResponse.Base<LessonDTO>>()
    val status = this.status
    return when (status.isSuccess()) {
        true -> ApiResponse.Success(data = serialized.data, message = serialized.message)
        // Non-2xx responses report the caller's path and status code. A missing server message is
        // replaced by the fixed fallback.
        false -> ApiResponse.Error(
            message = serialized.message ?: "Un excepted error",
            url = path,
            status = status.value
        )
    }
}
