/*
 * Calls fetchAndUpdateToken on the injected repository, which must be an AuthRepository2, and maps
 * the result through GuestResponseMapper into an ApiResponse of a nullable AuthTokenModel.
 */
package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import auth2.AuthRepository
import auth2.AuthRepository2
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.TokenModel as AuthTokenModel

class RefreshTokenUseCase2 @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(): ApiResponse<AuthTokenModel?> =
        (authRepository as AuthRepository2).fetchAndUpdateToken()
            .mapResponse(null, GuestResponseMapper())
}
