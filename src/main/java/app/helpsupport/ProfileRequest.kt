/*
 * Decodes the current call's body as an ApiResponse.Base holding a ProfileDTO, then maps it to
 * Success or Error based only on the HTTP status.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import ir.evvozo.android.data.profile.model.ProfileDTO
import io.ktor.client.call.HttpClientCall as ApiCall
import app.navigation.routes.ResponseStatus
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun ApiCallScope.profileRequest(argument: String): ApiResponse<*> {
    val apiCall: ApiCall = call
    val responseClass = ApiResponse.Base::class
    // The full generic type is optional; fall back to the class alone when reflection fails
    val responseType: KType? = try {
        typeOf<ApiResponse.Base<ProfileDTO>>()
    } catch (e: Throwable) {
        null
    }
    // The body is decoded before the status is checked, so the error branch can still reuse the
    // server's message.
    val base = apiCall.receive(ApiResponseType(responseClass, responseType)) as ApiResponse.Base<ProfileDTO>
    val responseStatus = this@profileRequest.status
    val isSuccess = ResponseStatus.isSuccess(responseStatus)
    return when (isSuccess) {
        true -> ApiResponse.Success(base.data, base.message)
        // On failure the data is dropped, the caller's argument and the numeric status code go
        // with the error, and a fixed text replaces a null message.
        false -> ApiResponse.Error<ProfileDTO>(
            null,
            base.message ?: "Un excepted error",
            argument,
            this@profileRequest.status.code
        )
    }
}
