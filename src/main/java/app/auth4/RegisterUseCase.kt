package app.auth4

import app.auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject

class RegisterUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    suspend fun register(
        email: String,
        password: String,
        displayName: String,
        locale: String
    ): ApiResponse<JwtTokenResponseModel> {
        // Arguments are positional strings, so swapping email, password, display name or locale
        // would still compile but send wrong data.
        return authRepository.registerWithCredentials(email, password, displayName, locale).mapResponse(null) { it }
    }
}
