package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.AuthConfigDTO
import kotlin.reflect.typeOf

private class FetchAuthConfigResult {
    suspend operator fun invoke(
        apiCallScope: Ng.c_2,
        error: String
    ): ApiResponse<ai.melrorex.android.data.authentication.model.AuthConfigDTO> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.a().a(
            ch.a_2(
                ApiResponse.Base::class,
                try {
                    typeOf<ApiResponse.Base<AuthConfigDTO>>()
                } catch (e: Throwable) {
                    // Any Throwable from typeOf lands here, not only reflection errors. The lookup
                    // then goes ahead with the class alone.
                    null
                }
            )
        ) as ApiResponse.Base<AuthConfigDTO>
        // The Boolean when is exhaustive. A non-Base value throws ClassCastException before this
        // point, and the AuthConfigDTO argument goes unchecked.
        return when (Qg.y_2.a(apiCallScope.f())) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                data = error,
                code = apiCallScope.f().a
            )
        }
    }
}
