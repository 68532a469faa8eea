/*
 * Maps an HttpResponse to an ApiResponse holding favourite items. The body text is checked for
 * emptiness before any decoding, so a bodiless reply never reaches body(). A non-empty body is
 * read as an ApiResponse.Base envelope, and the status decides between Success and Error. The
 * class form exposes the same logic as a suspend function value.
 */
package network.response

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.bookmark.model.FavoriteItemDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

@PublishedApi
internal suspend inline fun HttpResponse.apiFavoriteListCall(): ApiResponse<List<FavoriteItemDTO>> {
    val content = bodyAsText()

    if (content.isEmpty()) {
        return if (status.isSuccess()) {
            ApiResponse.Success(data = null)
        } else {
            ApiResponse.Error(message = "Un excepted error", code = status.value)
        }
    }

    val response = body<ApiResponse.Base<List<FavoriteItemDTO>>>()

    // Error statuses are decoded too, so a 500 whose envelope has a null message still gives Error
    // with the fixed text and code 500.
    return if (status.isSuccess()) {
        ApiResponse.Success(data = response.data, message = response.message)
    } else {
        ApiResponse.Error(
            message = response.message ?: "Un excepted error",
            code = status.value
        )
    }
}

/**
 * Response handler of the favourite ayah list.
 */
class ApiFavoriteListCall : suspend (HttpResponse) -> ApiResponse<List<FavoriteItemDTO>> {
    override suspend fun invoke(response: HttpResponse): ApiResponse<List<FavoriteItemDTO>> =
        response.apiFavoriteListCall()
}
