/*
 * Loads the auth configuration through FetchSessionUseCase.execute and returns that response
 * through mapResponse unchanged, so the config value can be null.
 */
package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.AuthConfigModel as AuthModel

class LoadAuthConfigUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase
) {
    suspend fun loadAuthConfig(): ApiResponse<AuthModel?> {
        return getAuthConfigUseCase.execute().mapResponse(null) { it }
    }
}
