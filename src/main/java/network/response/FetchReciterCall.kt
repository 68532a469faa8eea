package network.response

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block that favourites an ayah (reciterId holds the verse id): POST favorite/ with the verse id.
 */
class FetchReciterCall(
    val impl: AuthRepository,
    val reciterId: Int,
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.url(impl.authRemoteService.favorites())
        request.setBody(mapOf("verse_id" to reciterId))
    }
}
