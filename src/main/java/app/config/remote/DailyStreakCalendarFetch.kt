/*
 * Converts an HTTP response into an ApiResponse holding the daily streak calendar. The Base
 * envelope is decoded before the status is checked.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.DailyStreakCalendarDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.DailyStreakCalendarFetch(path: String): ApiResponse<DailyStreakCalendarDTO> {
    val serialized = body<ApiResponse.Base<DailyStreakCalendarDTO>>()
    val status = this.status
    return when (status.isSuccess()) {
        true -> ApiResponse.Success(serialized.data, serialized.message)
        // Any status outside 2xx yields an Error carrying the request path and numeric code. A
        // null message falls back to a fixed text.
        false -> ApiResponse.Error<DailyStreakCalendarDTO>(
            message = serialized.message ?: "Un excepted error",
            url = path,
            status = status.value
        )
    }
}
