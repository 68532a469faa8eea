package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * The request for the user's progress (lesson count and learning time); a GET.
 */
suspend fun HttpRequestBuilder.loadUserProgress(client: ProfileRepository) {
    url(client.profileRemoteService.getUserProgress())
}
