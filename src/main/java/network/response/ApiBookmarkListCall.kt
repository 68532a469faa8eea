/*
 * Turns a Ktor HttpResponse into an ApiResponse carrying a bookmark list. The raw text is read
 * first. An empty body is judged by status alone. Any other body is decoded as an ApiResponse.Base
 * envelope, and its data and message go into Success or Error. Wrapping the function in a class
 * lets an instance be passed wherever a suspend (HttpResponse) handler is expected.
 */
package network.response

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.bookmark.model.BookmarkItemDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

@PublishedApi
internal suspend inline fun HttpResponse.apiBookmarkListCall(): ApiResponse<List<BookmarkItemDTO>> {
    val content = bodyAsText()

    // With an empty body, a 2xx status gives Success with null data, and an empty 404 gives Error
    // with the fixed text and code 404.
    if (content.isEmpty()) {
        return if (status.isSuccess()) {
            ApiResponse.Success(data = null)
        } else {
            ApiResponse.Error(message = "Un excepted error", code = status.value)
        }
    }

    val response = body<ApiResponse.Base<List<BookmarkItemDTO>>>()

    return if (status.isSuccess()) {
        ApiResponse.Success(data = response.data, message = response.message)
    } else {
        // Only the message comes from the envelope, and the code is always the HTTP status.
        ApiResponse.Error(
            message = response.message ?: "Un excepted error",
            code = status.value
        )
    }
}

/**
 * Response handler of the bookmark list.
 */
class ApiBookmarkListCall : suspend (HttpResponse) -> ApiResponse<List<BookmarkItemDTO>> {
    override suspend fun invoke(response: HttpResponse): ApiResponse<List<BookmarkItemDTO>> =
        response.apiBookmarkListCall()
}
