/*
 * Reads a call's body as a wrapped list of FAQ items and turns it into a success or error result
 * based on the HTTP status.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.status
import io.ktor.http.isSuccess
import ir.evvozo.android.data.profile.model.FaqDTO

public suspend fun fetchFaqs(call: ApiCallScope, requestUrl: String): ApiResponse<List<FaqDTO>> {
  // The body is decoded before the status check, so error responses are also read as this wrapper
  // type.
  val payload = call.apiCall<ApiResponse.Base<List<FaqDTO>>>()
  return if (call.status().isSuccess()) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    message = payload.message ?: "Un excepted error",
    status = call.status().value,
    url = requestUrl,
  )
}
