/*
 * Converts an HTTP response into an ApiResponse for one learning path. It decodes a
 * BaseWithMetaData envelope first, then lets the status choose Success or Error.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.LearningPathDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.LearningPathFetch(path: String): ApiResponse<LearningPathDTO> {
    val s = body<ApiResponse.BaseWithMetaData<LearningPathDTO>>()
    val status = this.status
    return when (status.isSuccess()) {
        // Unlike the Base-envelope readers, both branches here pass the envelope's metaData along.
        true -> ApiResponse.Success(data = s.data, message = s.message, metaData = s.metaData)
        false -> ApiResponse.Error<LearningPathDTO>(
            message = s.message ?: "Un excepted error",
            url = path,
            status = status.value,
            metaData = s.metaData
        )
    }
}
