package app.auth4

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.map

// Fetches an anonymous token, resets today's streak modal state and registers the token.
class AnonymousTokenResponseHandler(
    private val owner : SessionResetUseCase
) : suspend (ApiResponseScope<Unit>) -> ApiResponse<Unit> {

    override suspend fun invoke(scope: ApiResponseScope<Unit>): ApiResponse<Unit> {
        val tokenResponse = owner.getAnonymousTokenUseCase.execute()
        // Inside the mapping block, a null token is sent as empty access and refresh strings. The
        // streak reset for today runs before the device token is registered.
        scope.map(tokenResponse, null) { token ->
            owner.resetSeenStreakModalUseCase.repository.resetForToday()
            owner.authRepository.registerDeviceToken(
                (token?.accessToken ?: ""), (token?.refreshToken ?: "")
            ).let { scope.map(it, null) { } }
        }
        // The scope's value or its recorded error is the result; this return value is not read.
        return ApiResponse.Success(Unit)
    }

}
