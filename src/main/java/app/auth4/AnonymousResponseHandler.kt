package app.auth4

import ai.melrorex.android.common.network.ApiResponseScope

// Fetches an anonymous token and opens an anonymous session with it.
class AnonymousResponseHandler(
    private val owner : AnonymousSessionUseCase
):  suspend ApiResponseScope.() -> Unit {

    override suspend fun invoke(scope: ApiResponseScope) {
        val tokenResponse = owner.getAnonymousTokenUseCase()
        // Inside the mapping block, a null token becomes empty access and refresh strings, so the
        // session call always receives non-null arguments.
        scope.map(tokenResponse, null) { token ->
            owner.authRepository.createAnonymousSession(
                token?.accessToken ?: "",
                token?.refreshToken ?: "",
            )

        }
    }
}
