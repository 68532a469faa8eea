package app.quran

import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/** Maps the config response to an [ApiResponse]; failures carry the given error code and the HTTP status. */
val apiCallLambda: suspend (HttpResponse, String) -> ApiResponse<MetaDataDTO> = { response, errorCode ->
    val apiResponse = response.body<ApiResponse.Base<MetaDataDTO>>()
    if (response.status.isSuccess()){
        ApiResponse.Success(apiResponse.data, apiResponse.message)
    }else{
        // The body is decoded before the status check, so error bodies must also parse as
        // ApiResponse.Base; a missing message gets fixed text.
        ApiResponse.Error(message = apiResponse.message ?: "Un excepted error" , url = errorCode, status = response.status.value)
    }
}
