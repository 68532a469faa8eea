package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import ir.evvozo.android.data.profile.model.ProfileDTO

public suspend fun fetchProfile(call: ApiCallScope, requestUrl: String): ApiResponse<ProfileDTO> {
  val payload = call.apiCall<ApiResponse.Base<ProfileDTO>>()
  // Success or error is decided by the HTTP status alone, not by payload fields.
  return if (call.status().isSuccess) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    failureMessage = payload.message ?: "Un excepted error",
    httpStatus = call.status().value,
    endpoint = requestUrl,
  )
}
