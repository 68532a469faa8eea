/*
 * Turns a Ktor response into an ApiResponse holding the user's leaderboard groups. The body is
 * decoded as the Base envelope first, then the HTTP status picks Success or Error.
 */
package app.leaderboard2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.leaderboard.model.LeaderboardUserGroupDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class UserGroupsFetchFn {
    suspend operator fun invoke(
        httpResponse: HttpResponse,
        token: String,
    ): ApiResponse<List<LeaderboardUserGroupDTO>> = with(httpResponse) {
        // Decoding happens before the status check, so error replies must also parse as the Base
        // envelope.
        val response = body<ApiResponse.Base<List<LeaderboardUserGroupDTO>>>()
        when (status.isSuccess()) {
            true ->
                ApiResponse.Success(
                    data = response.data,
                    message = response.message,
                )
            // A status outside 200..299, such as 404, lands here with the token passed as url and
            // 404 as status.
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
