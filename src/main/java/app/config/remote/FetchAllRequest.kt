/*
 * Points the request builder at the service's unit URL, changing nothing else.
 */
package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

internal suspend fun HttpRequestBuilder.FetchAllRequest(repository: LearningPathRepository) {
    url(repository.service.getUnitUrl())
}
