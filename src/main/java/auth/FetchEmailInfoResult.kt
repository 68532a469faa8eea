/*
 * Reads the scope's response body as an ApiResponse.Base whose payload is a nullable EmailInfoDTO
 * and turns it into Success or Error depending on the response status.
 */
package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.EmailInfoDTO
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal class FetchEmailInfoResult : suspend (ApiCallScope, String) -> ApiResponse<ai.melrorex.android.data.authentication.model.EmailInfoDTO?> {
    override suspend fun invoke(
        apiCallScope: ApiCallScope,
        error: String
    ): ApiResponse<ai.melrorex.android.data.authentication.model.EmailInfoDTO?> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.call().receive(
            ApiResponseType(
                ApiResponse.Base::class,
                try {
                    // The payload type is nullable here, so a Success result is allowed to carry
                    // null data.
                    typeOf<ApiResponse.Base<EmailInfoDTO?>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<EmailInfoDTO?>
        // Status 200 to 299 gives Success with data and message copied over; otherwise Error gets
        // the status code, the error argument as url, and the body message or a fallback.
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
