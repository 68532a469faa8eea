package e8

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.setting.model.RecitationItemDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * Maps the recitation list response to an [ApiResponse].
 * An empty body gives a success without data, or an error with the HTTP status code.
 */
internal val recitationListResponse: suspend (HttpResponse) -> ApiResponse<List<RecitationItemDTO>> = { response ->
    if (response.bodyAsText(Charsets.UTF_8).isEmpty()) {
        // With no body there is nothing to decode, so the outcome rests on the HTTP status alone.
        when (response.status.isSuccess()) {
            true -> ApiResponse.Success(null)
            false -> ApiResponse.Error(message = "Un excepted error", code = response.status.value)
        }
    } else {
        // The body is decoded as the Base envelope even on failure, so its message can be used for
        // the error.
        val base = response.body<ApiResponse.Base<List<RecitationItemDTO>>>()
        when (response.status.isSuccess()) {
            true -> ApiResponse.Success(base.data, base.message)
            false -> ApiResponse.Error(
                message = base.message ?: "Un excepted error",
                code = response.status.value
            )
        }
    }
}
