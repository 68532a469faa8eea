package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Builds the new-streak request, taking its URL from the service.
 */
fun LearningPathRepository.reportProgress(): suspend HttpRequestBuilder.() -> Unit = {
    method = HttpMethod.Post
    url(service.getNewStreakUrl())
}
