package network.response

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block that removes the bookmark of a surah (juzNumber holds the surah id): DELETE bookmark/{id}/.
 */
class FetchJuzCall(
    val impl: AuthRepository,
    val juzNumber: Int,
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Delete
        request.url(impl.authRemoteService.bookmark(juzNumber))
    }
}
