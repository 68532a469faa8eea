/*
 * Maps a token response to an ApiResponse: the body is decoded as ApiResponse.Base of TokenDTO,
 * and the HTTP status decides between Success and Error.
 */
package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.code
import app.network.status
import io.ktor.http.isSuccess

class TokenFetchCall : suspend (ApiCallScope, String) -> ApiResponse<TokenDTO> {
    override suspend fun invoke(scope: ApiCallScope, emailAddress: String): ApiResponse<TokenDTO> = with(scope) {
        val response = apiCall<ApiResponse.Base<TokenDTO>>()

        // Only 2xx statuses succeed; on a 401, say, the Error gets code 401.
        when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(data = response.data, message = response.message)
            }

            false ->{
                // A null body message becomes fixed text.
                val message = response.message ?: "Un excepted error"
                ApiResponse.Error(url = emailAddress, status = status().code, message = message)
            }
        }
    }
}
