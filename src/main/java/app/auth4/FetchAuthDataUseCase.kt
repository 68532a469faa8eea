/*
 * Calls fetchAuthConfig on the remote source of the injected repository, which must be an
 * AuthRepository2, and maps the result through SessionResponseMapper into an ApiResponse of
 * SessionModel.
 */
package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import auth2.AuthRepository
import auth2.AuthRepository2
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.TokenModel as SessionModel

class FetchAuthDataUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(): ApiResponse<SessionModel> =
        (authRepository as AuthRepository2).remote.fetchAuthConfig()
            .mapResponse(null, SessionResponseMapper())
}
