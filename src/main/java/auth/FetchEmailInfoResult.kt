package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.EmailInfoDTO
import kotlin.reflect.typeOf

private class FetchEmailInfoResult {
    suspend operator fun invoke(
        apiCallScope: Ng.c_2,
        error: String
    ): ApiResponse<ai.melrorex.android.data.authentication.model.EmailInfoDTO?> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.a().a(
            ch.a_2(
                ApiResponse.Base::class,
                try {
                    // EmailInfoDTO is nullable here, so a successful response may carry null data.
                    typeOf<ApiResponse.Base<EmailInfoDTO?>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<EmailInfoDTO?>
        // The cast checks only ApiResponse.Base. The generic argument is erased and cannot be
        // verified.
        return when (Qg.y_2.a(apiCallScope.f())) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            // A null server message becomes the fixed fallback. The caller's error string rides in
            // data.
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                data = error,
                code = apiCallScope.f().a
            )
        }
    }
}
