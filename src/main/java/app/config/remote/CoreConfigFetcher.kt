/*
 * Turns a Ktor response into an ApiResponse, decoding the body as ApiResponse.Base first.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.CoreConfigDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class CoreConfigFetcher {
    suspend operator fun HttpResponse.invoke(url: String): ApiResponse<CoreConfigDTO> {
        val base = body<ApiResponse.Base<CoreConfigDTO>>()
        // A 2xx status gives Success with the data and message; any other status gives Error with
        // its code, message and url.
        return when (status.isSuccess()) {
            true -> ApiResponse.Success(base.data, base.message)
            false -> ApiResponse.Error(status = status.value, message = base.message ?: "Un excepted error", url = url)
        }
    }
}
