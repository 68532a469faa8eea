/*
 * Turns a finished HTTP response into a success or error result for configuration data. The body
 * is decoded as a base envelope before the status is checked, so error responses must decode too.
 */
package app.api

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.config.model.ConfigDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

val ConfigApiCall: suspend (HttpResponse, String) -> ApiResponse<ConfigDTO> = { httpResponse, errorKey ->
    val response =
        httpResponse.body<ApiResponse.Base<ConfigDTO>>()

    if (httpResponse.status.isSuccess()) {
        ApiResponse.Success<ConfigDTO>(
            data = response.data,
            message = response.message
        )
    } else {
        // On failure, the HTTP status code is kept and the caller's error key goes in the url
        // field. A missing message gets fixed text.
        ApiResponse.Error<ConfigDTO>(
            message = response.message ?: "Un excepted error",
            url = errorKey,
            status = httpResponse.status.value
        )
    }
}
