package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse

/**
 * requestUrl is used only in the error result, to identify the failing endpoint.
 */
public suspend fun fetchTextResponse(call: ApiCallScope, requestUrl: String): ApiResponse<String> {
  val payload = call.apiCall<ApiResponse.Base<String>>()
  return if (call.status().isSuccess) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    failureMessage = payload.message ?: "Un excepted error",
    httpStatus = call.status().value,
    endpoint = requestUrl,
  )
}
