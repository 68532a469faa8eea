/*
 * Points a Ktor request builder at the config URL from the repository's service.
 */
package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

class ConfigUpdateAction(private val repository: LearningPathRepository) {
    suspend operator fun HttpRequestBuilder.invoke() {
        url(repository.service.getConfigUrl())
    }
}
