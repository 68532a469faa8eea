/*
 * Provides the two intro network calls. Each call pairs a request step with a response step and
 * passes both to the shared request executor. The request step fills in the Ktor builder: the URL,
 * plus the POST method and JSON body for a submit. The response step decodes the body into an
 * ApiResponse and puts the String it receives into any error result.
 */
package app.intro.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import ai.melrorex.android.data.intro.model.IntroSubmissionDTO
import app.network.request.NetworkRequestExecutor
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import javax.inject.Inject

class IntroRepository @Inject constructor(
    private val apiHandler: NetworkRequestExecutor,
    val introRemoteService: IntroRemoteService
) {
    /** GET /v1/intro/get_questions/: the questions, with the intro pages in meta_data. */
    suspend fun getQuestions(): ApiResponse<List<IntroQuestionsDTO>> =
        call({ QuestionsFetchCollector(this@IntroRepository)(this) }, { url -> QuestionsResultLambda()(this, url) })

    /** POST /v1/intro/submit/ with every picked answer. */
    suspend fun submitIntro(submissions: List<IntroSubmissionDTO>): ApiResponse<IntroQuestionsDTO> =
        call({ SubmitIntroCollector(submissions, this@IntroRepository)(this) }, { url -> QuestionsBaseResultLambda()(this, url) })

    /**
     * The executor's result is cast to the caller's type without a check, so the response lambda
     * passed in is what fixes the real payload type.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(
        request: suspend HttpRequestBuilder.() -> Unit,
        response: suspend HttpResponse.(String) -> ApiResponse<T>,
    ): ApiResponse<T> = apiHandler.requestSafely(request, response) as ApiResponse<T>
}
