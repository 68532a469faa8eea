/*
 * Decodes a reply as ApiResponse.Base<Unit> and maps it to Success or Error by HTTP status;
 * AuthRepository.changePassword uses it as its parser.
 */
package auth

import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.execute
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal suspend fun ApiCallScope.userInfoFetchSuspend(
    properties: String
): ApiResponse<*> {
    val client = this.call()
    // The full generic type is optional; fall back to class-only info when it cannot be resolved
    val type = ApiResponseType(
        ApiResponse.Base::class,
        try { typeOf<ApiResponse.Base<Unit>>() } catch (e: Throwable) { null }
    )
    // The star cast keeps data untyped, so Success carries whatever the decoder produced.
    val data = client.execute(type) as ApiResponse.Base<*>
    return when (status().isSuccess()) {
        true -> {
            ApiResponse.Success(data = data.data, message = data.message)
        }
        false -> {
            // Non-2xx replies keep the server message when present, else the fixed fallback text,
            // plus the passed string as url.
            ApiResponse.Error<Nothing>(
                message = data.message ?: "Un excepted error",
                url = properties,
                status = status().code
            )
        }
    }
}
