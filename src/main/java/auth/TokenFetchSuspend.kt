/*
 * Turns a token reply into an ApiResponse: it decodes the body as ApiResponse.Base<TokenDTO>, then
 * picks Success or Error from the HTTP status. Decoding happens before the status check, so error
 * bodies must also fit that shape.
 */
package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.execute
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal suspend fun ApiCallScope.tokenFetchSuspend(
    properties: String
): ApiResponse<*> {
    val client = this.call()
    // The full generic type is optional; fall back to class-only info when it cannot be resolved
    val type = ApiResponseType(
        ApiResponse.Base::class,
        try { typeOf<ApiResponse.Base<TokenDTO>>() } catch (e: Throwable) { null }
    )
    val data = client.execute(type) as ApiResponse.Base<TokenDTO>
    // isSuccess covers 200-299; e.g. a 401 yields Error with the server message or the fallback
    // text, the passed string as url, and the status code.
    return when (status().isSuccess()) {
        true -> {
            ApiResponse.Success(data = data.data, message = data.message)
        }
        false -> {
            ApiResponse.Error<Nothing>(
                message = data.message ?: "Un excepted error",
                url = properties,
                status = status().code
            )
        }
    }
}
