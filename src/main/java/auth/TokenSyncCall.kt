package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.code
import app.network.status
import io.ktor.http.isSuccess

class TokenSyncCall : suspend (ApiCallScope, String) -> ApiResponse<TokenDTO> {

    /**
     * Reads the response body and maps it to an [ApiResponse] by the response status.
     *
     * @return ApiResponse containing the token data or error information
     */
    override suspend fun invoke(scope: ApiCallScope, emailAddress: String): ApiResponse<TokenDTO> = with(scope) {
        // Read before the status check, so an error body's message reaches the Error result.
        val response = apiCall<ApiResponse.Base<TokenDTO>>()

        when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(
                    data = response.data,
                    message = response.message,
                )
            }

            // Error data holds emailAddress; a missing message falls back to fixed text.
            false -> ApiResponse.Error(
                url = emailAddress,
                status = status().code,
                message = response.message ?: "Un excepted error"
            )
        }
    }
}
