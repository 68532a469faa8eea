/*
 * Registers an account with email, password, display name and confirmation, returning the
 * repository's token response through mapResponse with values unchanged.
 */
package app.auth4

import auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.common.model.TokenDTO as JwtTokenResponseModel

class RegisterUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    /**
     * No check here compares password with passwordVerify; both go to the repository as given.
     */
    suspend fun register(
        email: String,
        password: String,
        displayName: String,
        passwordVerify: String
    ): ApiResponse<JwtTokenResponseModel> {
        return authRepository.registerWithCredentials(email, password, displayName, passwordVerify).mapResponse(null) { it }
    }
}
