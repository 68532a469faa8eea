package auth

import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf

private class FetchUnitResult {
    suspend operator fun invoke(
        apiCallScope: Ng.c_2,
        error: String
    ): ApiResponse<Unit> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.a().a(
            ch.a_2(
                ApiResponse.Base::class,
                try {
                    typeOf<ApiResponse.Base<Unit>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<Unit>
        // Only ApiResponse.Base is checked by the cast. On success the Unit data and the message
        // pass through unchanged.
        return when (Qg.y_2.a(apiCallScope.f())) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            // A missing server message becomes the fixed fallback, and the caller's error string
            // becomes data.
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                data = error,
                code = apiCallScope.f().a
            )
        }
    }
}
