package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf

private class ExchangeTokenResult {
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
        // The cast checks only ApiResponse.Base at runtime. The TokenDTO argument is erased, so a
        // payload of the wrong type fails only when it is used.
        return when (Qg.y_2.a(apiCallScope.f())) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            // A null server message gets the fixed fallback text. The caller's error string goes
            // in data.
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                data = error,
                code = apiCallScope.f().a
            )
        }
    }
}
