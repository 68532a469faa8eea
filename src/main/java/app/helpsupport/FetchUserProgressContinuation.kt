/*
 * Decodes a wrapped user-progress object from a call, then uses the HTTP status to decide between
 * Success and Error.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.status
import io.ktor.http.isSuccess
import ir.evvozo.android.data.profile.model.UserProgressDTO

public suspend fun fetchUserProgress(call: ApiCallScope, requestUrl: String): ApiResponse<UserProgressDTO> {
  val payload = call.apiCall<ApiResponse.Base<UserProgressDTO>>()
  // Success passes the body's data and message through unchanged; for example, a 500 gives Error
  // with status 500 and the request URL.
  return if (call.status().isSuccess()) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    message = payload.message ?: "Un excepted error",
    status = call.status().value,
    url = requestUrl,
  )
}
