/*
 * Turns the scoped call's body into ApiResponse<List<LeaderboardLeagueListItemDTO>>. The body is
 * always parsed as ApiResponse.Base holding the list, and the scope's status decides whether data
 * and message become Success or only the message becomes Error.
 */
package app.leaderboard2

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import app.network.ApiCallScope
import app.network.call
import app.network.execute
import app.network.status
import ai.melrorex.android.data.leaderboard.model.LeaderboardLeagueListItemDTO
import app.navigation.routes.ResponseStatus
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object LeagueListMapper {
    suspend operator fun invoke(scope: ApiCallScope, endpoint: String): ApiResponse<List<LeaderboardLeagueListItemDTO>> {
        val response: ApiResponse<List<LeaderboardLeagueListItemDTO>>
        // full generic type, or null when it cannot be resolved
        val type: KType? = try { typeOf<ApiResponse.Base<List<LeaderboardLeagueListItemDTO>>>() } catch (e: Throwable) { null }
        val result = scope.call().execute(ApiResponseType(ApiResponse.Base::class, type))
        val result2 = result as ApiResponse.Base<List<LeaderboardLeagueListItemDTO>>
        when (ResponseStatus.isSuccess(scope.status())) {
            true -> response = ApiResponse.Success(result2.data, result2.message)
            // The fallback text is used only when the body has no message; the status is read from
            // the scope again here.
            false -> response = ApiResponse.Error(message = result2.message ?: "Un excepted error", url = endpoint, status = scope.status().value)
        }
        return response
    }
}
