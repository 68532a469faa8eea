/*
 * Sets only the request URL, taken from the service's milestone URL getter.
 */
package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

internal suspend fun HttpRequestBuilder.FetchDefaultRequest(repository: LearningPathRepository) {
    url(repository.service.getMilestoneUrl())
}
