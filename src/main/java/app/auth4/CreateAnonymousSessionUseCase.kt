/*
 * Asks the repository whether an email exists and returns its email-info response, passed through
 * mapResponse with a mapper that keeps each value as is.
 */
package app.auth4

import auth2.AuthRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.CheckEmailModel as EmailInfoModel

class CreateAnonymousSessionUseCase @Inject constructor(
    private val authRepository: AuthRepository
){
   suspend fun createAnonymousSession(email: String): ApiResponse<EmailInfoModel> {
       return authRepository.checkEmailExists(email).mapResponse(null) { it }
   }


}
