/*
 * Reads a wrapped string payload and returns Success for 2xx statuses, or Error otherwise.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.status
import io.ktor.http.isSuccess

public suspend fun fetchTextResponse(call: ApiCallScope, requestUrl: String): ApiResponse<String> {
  val payload = call.apiCall<ApiResponse.Base<String>>()
  // On failure, a null body message becomes the fixed fallback text, and the request URL is kept
  // for reporting.
  return if (call.status().isSuccess()) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    message = payload.message ?: "Un excepted error",
    status = call.status().value,
    url = requestUrl,
  )
}
