package network.response

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block that bookmarks a surah: POST bookmark/ with the surah id.
 */
class FetchSurahCall(
    val impl: AuthRepository,
    val surahNumber: Int,
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.url(impl.authRemoteService.bookmarks())
        request.setBody(mapOf("surah_id" to surahNumber))
    }
}
