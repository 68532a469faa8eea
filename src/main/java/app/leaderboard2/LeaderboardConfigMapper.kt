/*
 * Runs the call held by an ApiCallScope and maps its body to ApiResponse<LeaderboardConfigDTO>.
 * The body is always read as ApiResponse.Base, and the scope's HTTP status, not the body, chooses
 * between Success and Error.
 */
package app.leaderboard2

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import app.network.ApiCallScope
import app.network.call
import app.network.execute
import app.network.status
import ai.melrorex.android.data.leaderboard.model.LeaderboardConfigDTO
import app.navigation.routes.ResponseStatus
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object LeaderboardConfigMapper {
    suspend operator fun invoke(scope: ApiCallScope, endpoint: String): ApiResponse<LeaderboardConfigDTO> {
        val response: ApiResponse<LeaderboardConfigDTO>
        // full generic type, or null when it cannot be resolved
        val type: KType? = try { typeOf<ApiResponse.Base<LeaderboardConfigDTO>>() } catch (e: Throwable) { null }
        // The TypeInfo pairs the raw Base class with the full generic type, so deserialization
        // knows the payload is LeaderboardConfigDTO.
        val result = scope.call().execute(ApiResponseType(ApiResponse.Base::class, type))
        val result2 = result as ApiResponse.Base<LeaderboardConfigDTO>
        when (ResponseStatus.isSuccess(scope.status())) {
            true -> response = ApiResponse.Success(result2.data, result2.message)
            // On failure the body's message is kept when present, and the endpoint and numeric
            // status are attached.
            false -> response = ApiResponse.Error(message = result2.message ?: "Un excepted error", url = endpoint, status = scope.status().value)
        }
        return response
    }
}
