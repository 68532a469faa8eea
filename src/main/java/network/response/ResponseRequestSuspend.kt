package network.response

import app.quran.listening.core.common.network.ApiResponse
import rennotia.AppDefaults
import kotlin.reflect.typeOf

/**
 * Turns a response into an [ApiResponse].
 *
 * An empty body gives `Success` with `null` data when the status is successful, otherwise an
 * `Error` with a generic message and the status code. A non-empty body is decoded as
 * `ApiResponse.Base` and its data and message are passed on, or its message (or the generic
 * one) with the status code when the status is not successful.
 */
object ResponseRequestSuspend : suspend (ApiCallScope) -> ApiResponse<Unit> {
    override suspend fun invoke(response: ApiCallScope): ApiResponse<Unit> {
        // The body text is read first so an empty body skips decoding entirely.
        val text = AppDefaults.fetchText(response, IoDispatcher.Default)
        if (text.isEmpty()) {
            return if (response.status().isSuccess) {
                ApiResponse.Success(null)
            } else {
                ApiResponse.Error(message = "Un excepted error", code = response.status().code)
            }
        } else {
            val apiCall = response.apiCall()
            // The type argument is left out when it cannot be resolved
            val kotlinType = try {
                typeOf<ApiResponse.Base<Unit>>()
            } catch (e: Throwable) {
                null
            }
            val apiResponseType = ApiResponseType(ApiResponse.Base::class, kotlinType)
            // The decoded value is cast to ApiResponse.Base; a value of another type throws
            // ClassCastException.
            val apiResponse = apiCall.execute(apiResponseType) as ApiResponse.Base<Unit>
            // Success or Error is chosen by the status, not by anything in the body.
            return if (response.status().isSuccess) {
                ApiResponse.Success(apiResponse.data, apiResponse.message)
            } else {
                // A null message falls back to the same generic text used for an empty body.
                val msg = apiResponse.message ?: "Un excepted error"
                ApiResponse.Error(message = msg, code = response.status().code)
            }
        }
    }
}
