/*
 * Calls refreshSession on the remote source of the injected repository, which must be an
 * AuthRepository2, and maps the result through AuthConfigResponseMapper into an ApiResponse of
 * AuthConfigModel.
 */
package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import auth2.AuthRepository
import auth2.AuthRepository2
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.AuthConfigModel

class FetchSessionUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(): ApiResponse<AuthConfigModel> =
        (authRepository as AuthRepository2).remote.refreshSession().mapResponse(null, AuthConfigResponseMapper())
}
