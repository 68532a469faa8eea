/*
 * Wraps a Ktor response as an ApiResponse by reading the body as ApiResponse.Base<Unit>, then
 * picking Success or Error by HTTP status.
 */
package app.network

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

public suspend fun HttpResponse.fetchApiResponse(networkMessage: String): ApiResponse<Unit> {
  // The body is read before the status is checked, so an error response must also parse into this
  // shape.
  val result = body<ApiResponse.Base<Unit>>()

  return when (status.isSuccess()) {
    true -> ApiResponse.Success(data = result.data, message = result.message)
    false -> ApiResponse.Error(
      message = result.message ?: "Un excepted error",
      url = networkMessage,
      status = status.value,
    )
  }
}
