/*
 * Request step for submitting answers: it makes the builder a POST with the given submissions as a
 * JSON body, then points it at the submit URL.
 */
package app.intro.remote

import ai.melrorex.android.data.intro.model.IntroSubmissionDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Holds the answers until the executor runs this step on its request builder.
 */
class SubmitIntroCollector(
    private val submissions: List<IntroSubmissionDTO>,
    private val repository: IntroRepository
) {
    suspend operator fun invoke(
        scope: HttpRequestBuilder
    ) {
        scope.method = HttpMethod.Post
        scope.setBody(submissions)
        scope.contentType(ContentType.Application.Json)
        val result = repository.introRemoteService.submitIntro()
        scope.url(result)
    }

}
