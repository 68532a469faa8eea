/*
 * Sets the request URL from the service for unitId, which is forwarded even when null.
 */
package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

internal suspend fun HttpRequestBuilder.LoadByIdRequest(
    repository: LearningPathRepository,
    unitId: Int?,
) {
    url(repository.service.getLearningPathUnitUrl(unitId))
}
