package app.auth4

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.map

// Fetches an anonymous token and opens an anonymous session with it.
class AnonymousResponseHandler(
    private val owner : AnonymousSessionUseCase
):  suspend (ApiResponseScope<Unit>) -> ApiResponse<Unit> {

    override suspend fun invoke(scope: ApiResponseScope<Unit>): ApiResponse<Unit> {
        val tokenResponse = owner.getAnonymousTokenUseCase.execute()
        // Inside the mapping block, a null token becomes empty access and refresh strings, so the
        // session call always receives non-null arguments.
        scope.map(tokenResponse, null) { token ->
            owner.authRepository.createAnonymousSession(
                token?.accessToken ?: "",
                token?.refreshToken ?: "",
            ).let { scope.map(it, null) { } }

        }
        // The scope's value or its recorded error is the result; this return value is not read.
        return ApiResponse.Success(Unit)
    }
}
