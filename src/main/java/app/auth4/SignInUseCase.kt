/*
 * Signs in with email and password through the repository and returns its token response, passed
 * through mapResponse with an identity mapper.
 */
package app.auth4

import auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.common.model.TokenDTO as JwtTokenResponseModel

class SignInUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {

    suspend fun signIn(email : String , password : String) : ApiResponse<JwtTokenResponseModel> {

        // Inputs are not checked here; blank values reach the repository as given.
        val response = authRepository.loginWithPassword(email, password)
        return response.mapResponse(null) { it }
    }
}
