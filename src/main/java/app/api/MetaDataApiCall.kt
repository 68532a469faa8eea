/*
 * Maps an HTTP response to a metadata result. It decodes the same envelope as the configuration
 * call regardless of status, then branches on whether the status is a success code.
 */
package app.api

import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

val MetaDataApiCall: suspend (HttpResponse, String) -> ApiResponse<MetaDataDTO> = { httpResponse, errorKey ->
    val response =
        httpResponse.body<ApiResponse.Base<MetaDataDTO>>()

    if (httpResponse.status.isSuccess()) {
        ApiResponse.Success<MetaDataDTO>(
            data = response.data,
            message = response.message
        )
    } else {
        // Error results carry the numeric status and the error key, reported as url. A null server
        // message is replaced by default text.
        ApiResponse.Error<MetaDataDTO>(
            message = response.message ?: "Un excepted error",
            url = errorKey,
            status = httpResponse.status.value
        )
    }
}
