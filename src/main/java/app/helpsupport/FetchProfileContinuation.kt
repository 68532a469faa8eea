/*
 * Decodes a wrapped profile from a call and returns Success on a 2xx status, otherwise Error.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.status
import io.ktor.http.isSuccess
import ir.evvozo.android.data.profile.model.ProfileDTO

public suspend fun fetchProfile(call: ApiCallScope, requestUrl: String): ApiResponse<ProfileDTO> {
  val payload = call.apiCall<ApiResponse.Base<ProfileDTO>>()
  // The Error case records the request URL and the numeric status, and substitutes a fixed text
  // when the body has no message.
  return if (call.status().isSuccess()) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    message = payload.message ?: "Un excepted error",
    status = call.status().value,
    url = requestUrl,
  )
}
