/*
 * Reads a list of learning path units from an HTTP response. The Base envelope is decoded first,
 * and a 2xx status yields Success with its data and message.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.LearningPathUnitDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.LearningPathUnitListFetch(path: String): ApiResponse<List<LearningPathUnitDTO>> {
    val serialized = body<ApiResponse.Base<List<LearningPathUnitDTO>>>()
    val status = this.status
    return when (status.isSuccess()) {
        true -> ApiResponse.Success(data = serialized.data, message = serialized.message)
        // Other statuses give an Error with the path and code. A null message becomes the fallback
        // text.
        false -> ApiResponse.Error(
            message = serialized.message ?: "Un excepted error",
            url = path,
            status = status.value
        )
    }
}
