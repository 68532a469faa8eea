/*
 * Parses the scope's response body into an ApiResponse.Base of TokenDTO and wraps its data and
 * message as Success, or as Error when the response status is not a success.
 */
package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal class RefreshTokenResult : suspend (ApiCallScope, String) -> ApiResponse<ai.melrorex.android.common.model.TokenDTO> {
    override suspend fun invoke(
        apiCallScope: ApiCallScope,
        error: String
    ): ApiResponse<ai.melrorex.android.common.model.TokenDTO> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.call().receive(
            ApiResponseType(
                ApiResponse.Base::class,
                try {
                    typeOf<ApiResponse.Base<TokenDTO>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<TokenDTO>
        // status() is read twice, once for the check and once for the code; a 403, for example,
        // yields Error with status 403 and url set to error, plus the body message or a fallback
        // text.
        return when (apiCallScope.status().isSuccess()) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                url = error,
                status = apiCallScope.status().code
            )
        }
    }
}
