/*
 * Maps the HttpResponse of the juz index, from SearchRepository.loadResults, to
 * ApiResponse<List<SearchDTO>>; it decodes the same envelope type as SearchListContinuation, then
 * the HTTP status picks Success or Error.
 */
package app.search

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.search.model.SearchDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

public suspend fun HttpResponse.SearchPagedContinuation(): ApiResponse<List<SearchDTO>> {
    // An empty body carries no ApiResponse.Base to decode, so only the status is used.
    if (bodyAsText().isEmpty()) {
        return when (status.isSuccess()) {
            true -> ApiResponse.Success(data = null)
            false -> ApiResponse.Error(
                message = "Un excepted error",
                code = status.value
            )
        }
    }
    // A decode failure is not caught here, so it leaves this function as an exception to the
    // caller.
    val result = body<ApiResponse.Base<List<SearchDTO>>>()
    return when (status.isSuccess()) {
        true -> ApiResponse.Success(data = result.data, message = result.message)
        false -> ApiResponse.Error(
            message = result.message ?: "Un excepted error",
            code = status.value
        )
    }
}
