/*
 * Decodes the current call's body as an ApiResponse.Base holding a UserActivityStatusDTO, then
 * turns it into Success or Error using the HTTP status, not the body's contents.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import io.ktor.client.call.HttpClientCall as ApiCall
import app.navigation.routes.ResponseStatus
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun ApiCallScope.userActivityStatusRequest(argument: String): ApiResponse<*> {
    val apiCall: ApiCall = call
    val responseClass = ApiResponse.Base::class
    // The full generic type is optional; fall back to the class alone when reflection fails
    val responseType: KType? = try {
        typeOf<ApiResponse.Base<UserActivityStatusDTO>>()
    } catch (e: Throwable) {
        null
    }
    // Decoding happens once, before the status check, so both branches read the same base object.
    val base = apiCall.receive(ApiResponseType(responseClass, responseType)) as ApiResponse.Base<UserActivityStatusDTO>
    val responseStatus = this@userActivityStatusRequest.status
    // Success is decided from the scope's status alone, so a body that parses but reports a
    // problem still becomes Success when the status passes.
    val isSuccess = ResponseStatus.isSuccess(responseStatus)
    return when (isSuccess) {
        true -> ApiResponse.Success(base.data, base.message)
        // Error carries no data, and its message falls back to a fixed text when the body has
        // none.
        false -> ApiResponse.Error<UserActivityStatusDTO>(
            null,
            base.message ?: "Un excepted error",
            argument,
            this@userActivityStatusRequest.status.code
        )
    }
}
