package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope

class TokenSyncCall {

    /**
     * Reads the response body and maps it to an [ApiResponse] by the response status.
     *
     * @return ApiResponse containing the token data or error information
     */
    suspend operator fun ApiCallScope.invoke(emailAddress: String): ApiResponse<TokenDTO> {
        // Read before the status check, so an error body's message reaches the Error result.
        val response = apiCall<ApiResponse.Base<TokenDTO>>()

        return when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(
                    data = response.data,
                    message = response.message,
                )
            }

            // Error data holds emailAddress; a missing message falls back to fixed text.
            false -> ApiResponse.Error(
                data = emailAddress,
                status = status().code,
                message = response.message ?: "Un excepted error"
            )
        }
    }
}
