/*
 * Maps a Ktor response onto an ApiResponse for a single leaderboard user info DTO. It decodes the
 * Base envelope, then branches on whether the HTTP status is a success.
 */
package app.leaderboard2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.leaderboard.model.LeaderboardUserInfoDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class UserInfoFetchFn {
    suspend operator fun invoke(
        httpResponse: HttpResponse,
        token: String,
    ): ApiResponse<LeaderboardUserInfoDTO> = with(httpResponse) {
        // The body is read up front, so both branches share one decoded envelope and its message.
        val response = body<ApiResponse.Base<LeaderboardUserInfoDTO>>()
        when (status.isSuccess()) {
            true ->
                ApiResponse.Success(
                    data = response.data,
                    message = response.message,
                )
            // For a non-2xx status such as 500, the server's message is kept if present, and the
            // token becomes url.
            false ->
                ApiResponse.Error(
                    message =
                    response.message
                        ?: "Un excepted error",
                    url = token,
                    status = status.value,
                )
        }
    }
}
