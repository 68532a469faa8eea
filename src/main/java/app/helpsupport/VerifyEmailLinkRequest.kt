/*
 * Decodes the current call's body as an ApiResponse.Base holding a VerifyEmailRequestLinkDTO, then
 * returns Success with its data and message, or Error, depending on the HTTP status.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import ir.evvozo.android.data.profile.model.VerifyEmailRequestLinkDTO
import io.ktor.client.call.HttpClientCall as ApiCall
import app.navigation.routes.ResponseStatus
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun ApiCallScope.verifyEmailLinkRequest(argument: String): ApiResponse<*> {
    val apiCall: ApiCall = call
    val responseClass = ApiResponse.Base::class
    // The full generic type is optional; fall back to the class alone when reflection fails
    val responseType: KType? = try {
        typeOf<ApiResponse.Base<VerifyEmailRequestLinkDTO>>()
    } catch (e: Throwable) {
        null
    }
    // The body is read before the status is checked, which lets the error branch still use the
    // server-supplied message.
    val base = apiCall.receive(ApiResponseType(responseClass, responseType)) as ApiResponse.Base<VerifyEmailRequestLinkDTO>
    val responseStatus = this@verifyEmailLinkRequest.status
    val isSuccess = ResponseStatus.isSuccess(responseStatus)
    return when (isSuccess) {
        true -> ApiResponse.Success(base.data, base.message)
        // For example, if ResponseStatus.isSuccess rejects the status and the body's message is
        // null, the result is Error(null, the fixed fallback text, argument, that status's code).
        false -> ApiResponse.Error<VerifyEmailRequestLinkDTO>(
            null,
            base.message ?: "Un excepted error",
            argument,
            this@verifyEmailLinkRequest.status.code
        )
    }
}
