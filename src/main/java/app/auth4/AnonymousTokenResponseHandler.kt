package app.auth4

import ai.melrorex.android.common.network.ApiResponseScope

// Fetches an anonymous token, resets today's streak modal state and registers the token.
class AnonymousTokenResponseHandler(
    private val owner : SessionResetUseCase
) : suspend ApiResponseScope.() -> Unit {

    override suspend fun invoke(scope: ApiResponseScope) {
        val tokenResponse = owner.getAnonymousTokenUseCase()
        // Inside the mapping block, a null token is sent as empty access and refresh strings. The
        // streak reset for today runs before the device token is registered.
        scope.map(tokenResponse, null) { token ->
            owner.resetSeenStreakModalUseCase.repository.resetForToday()
            owner.authRepository.registerDeviceToken(
                (token?.accessToken ?: ""), (token?.refreshToken ?: "")
            )
        }
    }

}
