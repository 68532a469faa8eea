/*
 * Turns a get-questions response into an ApiResponse holding the question list. The envelope's
 * metadata is carried through on both success and failure.
 */
package app.intro.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class QuestionsResultLambda {
    suspend operator fun invoke(
        call: HttpResponse,
        url: String
    ): ai.melrorex.android.common.network.ApiResponse<List<ai.melrorex.android.data.intro.model.IntroQuestionsDTO>> {
        // The body is decoded before the status is checked, so a non-2xx body is also read as the
        // metadata-carrying envelope.
        val result = call.body<ApiResponse.BaseWithMetaData<List<ai.melrorex.android.data.intro.model.IntroQuestionsDTO>>>()
        return when {
            // isSuccess covers the whole 2xx range, so both 200 and 201 take this branch.
            call.status.isSuccess() -> {
                ApiResponse.Success(result.data, result.message, result.metaData)
            }

            else -> {
                // Unlike the submit parser, this error result keeps the metadata as well.
                ApiResponse.Error(
                    status = call.status.value,
                    message = result.message ?: "Un excepted error",
                    url = url,
                    metaData = result.metaData
                )
            }
        }
    }
}
