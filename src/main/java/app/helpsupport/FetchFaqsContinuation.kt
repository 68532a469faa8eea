package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import ir.evvozo.android.data.profile.model.FaqDTO

public suspend fun fetchFaqs(call: ApiCallScope, requestUrl: String): ApiResponse<List<FaqDTO>> {
  // The body is parsed before the status check, so failures can still report the server's message.
  val payload = call.apiCall<ApiResponse.Base<List<FaqDTO>>>()
  return if (call.status().isSuccess) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    failureMessage = payload.message ?: "Un excepted error",
    httpStatus = call.status().value,
    endpoint = requestUrl,
  )
}
