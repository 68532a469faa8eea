/*
 * Logs in with a token through the repository and returns the resulting token response, passed
 * through mapResponse with each value kept as is.
 */
package app.auth4

import auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.common.model.TokenDTO as JwtTokenResponseModel

class ResendCodeUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    suspend fun resendCode(token : String): ApiResponse<JwtTokenResponseModel> {
        return authRepository.loginWithToken(token).mapResponse(null) { it }
    }
}
