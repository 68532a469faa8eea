package app.config.remote

import ai.melrorex.android.data.learningpath.model.UpdateTransitionShownDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Builds the request that marks a step's transition as shown.
 */
fun LearningPathRepository.markTransitionShown(stepId: Int?): suspend HttpRequestBuilder.() -> Unit = {
    method = HttpMethod.Put
    setBody(UpdateTransitionShownDTO(true))
    url(service.getLearningPathUnitUrlAsync(stepId))
}
