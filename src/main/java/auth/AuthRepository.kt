/*
 * Runs auth calls through safeApiCall, pairing a request builder or flow object with a parser that
 * maps the HTTP reply to an ApiResponse. The parsers return ApiResponse<*>, so each result is cast
 * unchecked to the expected payload type, which the class-wide suppression covers.
 */
package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.request.NetworkRequestExecutor
import app.network.request.safeApiCall
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class AuthRepository @Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val authRemoteService: AuthRemoteService,
) {
    /** Takes an anonymous token without storing it (/v1/auth/anonymous/). */
    suspend fun fetchAuthConfig() =
        apiHandler.safeApiCall(LoadSessionFlow(this)) { url -> tokenFetchSuspend(url) as ApiResponse<TokenDTO> }

    /** The auth screens' config: pages and avatars (GET /v1/config/). */
    suspend fun refreshSession() =
        apiHandler.safeApiCall(RefreshSessionFlow(this), FetchAuthConfigResult())

    /** POST /v1/user/change-password/. */
    suspend fun changePassword(oldPassword: String, newPassword: String) =
        apiHandler.safeApiCall({ changePasswordSuspend(oldPassword, newPassword, this@AuthRepository) }) { url ->
            userInfoFetchSuspend(url) as ApiResponse<Unit>
        }
}
