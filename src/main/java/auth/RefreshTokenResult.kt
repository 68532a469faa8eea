package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf

private class RefreshTokenResult {
    suspend operator fun invoke(
        apiCallScope: Ng.c_2,
        error: String
    ): ApiResponse<ai.melrorex.android.common.model.TokenDTO> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.a().a(
            ch.a_2(
                ApiResponse.Base::class,
                try {
                    typeOf<ApiResponse.Base<TokenDTO>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<TokenDTO>
        // The TokenDTO argument is erased, so the cast checks ApiResponse.Base alone. The true
        // branch passes data and message through untouched.
        return when (Qg.y_2.a(apiCallScope.f())) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            // A null message falls back to fixed text. The caller's error string is carried as
            // data.
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                data = error,
                code = apiCallScope.f().a
            )
        }
    }
}
