/*
 * Converts a raw HTTP response into an ApiResponse. The body is decoded into an ApiResponse.Base
 * envelope before the status is checked, and the HTTP status then picks Success or Error.
 */
package app.fennerel.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.userInfo.model.UserStateDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class UserStateFetcher {
    suspend operator fun invoke(
        session: HttpResponse,
        failureTitle: String
    ): ApiResponse<UserStateDTO> = session
        .body<ApiResponse.Base<UserStateDTO>>()
        .let { response ->
            when {
                // Any 2xx status counts as success. Otherwise the Error keeps the envelope
                // message, or the fixed fallback text when it is null, and stores failureTitle as
                // url along with the numeric status.
                session.status.isSuccess() -> ApiResponse.Success(
                    data = response.data,
                    message = response.message
                )

                else -> ApiResponse.Error(
                    message = response.message ?: "Un excepted error",
                    url = failureTitle,
                    status = session.status.value
                )
            }
        }
}
