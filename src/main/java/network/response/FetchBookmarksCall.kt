/*
 * Sets up a Ktor request as a GET to the bookmark list URL. Because the class is a suspend
 * function type, an instance can be passed directly as a request block.
 */
package network.response

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block of the bookmark list: GET bookmark/.
 */
class FetchBookmarksCall(
    val impl: AuthRepository,
) : suspend (HttpRequestBuilder) -> Unit {
    /**
     * The URL comes from the repository's AuthRemoteService, so the base URL is read each time the
     * block runs.
     */
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Get
        request.url(impl.authRemoteService.bookmarks())
    }
}
