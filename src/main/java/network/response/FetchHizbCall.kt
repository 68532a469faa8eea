package network.response

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block that removes a favourite ayah (hizbId holds the verse id): DELETE favorite/{id}/.
 */
class FetchHizbCall(
    val impl: AuthRepository,
    val hizbId: Int,
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Delete
        request.url(impl.authRemoteService.favorite(hizbId))
    }
}
