/*
 * Turns a submit response into an ApiResponse holding a single IntroQuestionsDTO. It picks Success
 * or Error from the HTTP status.
 */
package app.intro.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class QuestionsBaseResultLambda {
    suspend operator fun invoke(
        call: HttpResponse,
        url: String
    ): ai.melrorex.android.common.network.ApiResponse<ai.melrorex.android.data.intro.model.IntroQuestionsDTO> {
        // The body is decoded before the status is checked, so an error body is read with the same
        // Base envelope to get its message.
        val result = call
            .body<ApiResponse.Base<ai.melrorex.android.data.intro.model.IntroQuestionsDTO>>()
        return when {
            call.status.isSuccess() -> {
                ApiResponse.Success(result.data, result.message)
            }

            else -> {
                // The status is the numeric code, for example 404. When the envelope has no
                // message, a fixed fallback text is used.
                ApiResponse.Error(
                    status = call.status.value,
                    message = result.message ?: "Un excepted error",
                    url = url,
                )
            }
        }
    }
}
