/*
 * Decodes a wrapped list of follow-us social entries from a call and maps it to a success or error
 * result.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.status
import io.ktor.http.isSuccess
import ir.evvozo.android.data.profile.model.FollowUsSocialDTO

public suspend fun fetchFollowUs(call: ApiCallScope, requestUrl: String): ApiResponse<List<FollowUsSocialDTO>> {
  val payload = call.apiCall<ApiResponse.Base<List<FollowUsSocialDTO>>>()
  // Any 2xx status yields Success with the body's data; a 404, for example, yields Error with
  // status 404, the request URL and a fallback message when none came back.
  return if (call.status().isSuccess()) ApiResponse.Success(data = payload.data, message = payload.message) else ApiResponse.Error(
    message = payload.message ?: "Un excepted error",
    status = call.status().value,
    url = requestUrl,
  )
}
