/*
 * Decodes a token refresh response as ApiResponse.Base of TokenDTO and returns Success for a 2xx
 * status, otherwise Error.
 */
package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope
import app.network.apiCall
import app.network.code
import app.network.status
import io.ktor.http.isSuccess

class TokenRefreshCall : suspend (ApiCallScope, String) -> ApiResponse<TokenDTO> {
    override suspend fun invoke(scope: ApiCallScope, emailAddress: String): ApiResponse<TokenDTO> = with(scope) {
        val response = apiCall<ApiResponse.Base<TokenDTO>>()
        when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(data = response.data, message = response.message)
            }

            false ->{
                // Error takes the status code, such as 500, and the body's message, or fixed text
                // if that message is null.
                ApiResponse.Error(url = emailAddress, status =  status().code, message = response.message ?: "Un excepted error")
            }
        }

    }
}
