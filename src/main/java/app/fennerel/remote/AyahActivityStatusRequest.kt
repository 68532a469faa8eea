/*
 * Requests a user's ayah activity status in the same way and maps the decoded ApiResponse.Base to
 * Success or Error by HTTP status.
 */
package app.fennerel.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.userInfo.model.UserAyahActivityStatusDTO
import app.network.ApiCallScope
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf
import app.network.call
import app.network.code
import app.network.receive
import app.network.status

suspend fun ApiCallScope.ayahActivityStatusRequest(
    userId: String
): ApiResponse<UserAyahActivityStatusDTO> {

    val responseType = try {
        // A failure here is caught and replaced by null, which then goes into the TypeInfo.
        typeOf<ApiResponse.Base<UserAyahActivityStatusDTO>>()
    } catch (e: Throwable) {
        null
    }

    // Decoding happens first, so even non-success replies must decode as this type.
    val response = call().receive(
        ApiResponseType(ApiResponse.Base::class, responseType)
    ) as ApiResponse.Base<UserAyahActivityStatusDTO>

    val status = status()

    return when  {
        status.isSuccess() -> ApiResponse.Success(
            data = response.data,
            message = response.message
        )

        else -> {
            // Error carries the server message or a fixed fallback, userId as url, and the numeric
            // status.
            ApiResponse.Error(
                message = response.message ?: "Un excepted error",
                url = userId,
                status = status.code
            )
        }
    }
}
