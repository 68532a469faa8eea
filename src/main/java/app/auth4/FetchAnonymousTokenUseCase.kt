/*
 * Requests a token for the given email from the repository and returns the EmailOtpModel response,
 * passed through mapResponse with a mapper that keeps values unchanged.
 */
package app.auth4

import auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.authentication.model.EmailOtpModel
import jakarta.inject.Inject

class FetchAnonymousTokenUseCase @Inject constructor(
    private val authRepository : AuthRepository

) {
    suspend fun fetchAnonymousToken(email : String): ApiResponse<EmailOtpModel> {

        return authRepository.fetchTokenByEmail(email).mapResponse(null) { it }

    }
}
