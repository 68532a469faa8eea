package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse

public suspend fun fetchStringResponse(call: ApiCallScope, requestUrl: String): ApiResponse<String> {
  val payload = call.apiCall<ApiResponse.Base<String>>()
  // Success passes the payload data and message through unchanged, including a null message.
  return if (call.status().isSuccess) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    failureMessage = payload.message ?: "Un excepted error",
    httpStatus = call.status().value,
    endpoint = requestUrl,
  )
}
