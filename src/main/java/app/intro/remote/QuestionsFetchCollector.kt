/*
 * Request step for fetching questions: it sets only the URL, so the builder's default GET method
 * is kept.
 */
package app.intro.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

class QuestionsFetchCollector(private val repository: IntroRepository) {
    suspend operator fun invoke(scope: HttpRequestBuilder) {
        val result = repository.introRemoteService.getQuestions()
        scope.url(result)
    }
}
