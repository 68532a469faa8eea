/*
 * Decodes a reply as ApiResponse.Base<Unit> and maps it to Success or Error by HTTP status, in the
 * same way as userInfoFetchSuspend.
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

internal suspend fun ApiCallScope.userProfileFetchSuspend(
    properties: String
): ApiResponse<*> {
    val client = this.call()
    // The full generic type is optional; fall back to class-only info when it cannot be resolved
    val type = ApiResponseType(
        ApiResponse.Base::class,
        try { typeOf<ApiResponse.Base<Unit>>() } catch (e: Throwable) { null }
    )
    val data = client.execute(type) as ApiResponse.Base<*>
    // Any status in 200-299 gives Success with data and message; e.g. a 404 gives Error whose
    // status is taken from status().code and whose url is the passed string.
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
