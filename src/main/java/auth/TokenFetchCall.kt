package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope

class TokenFetchCall {
    suspend operator fun ApiCallScope.invoke(emailAddress: String): ApiResponse<TokenDTO>{
        // Decoded regardless of status, so the error branch can still use the server message.
        val response = apiCall<ApiResponse.Base<TokenDTO>>()

        return when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(data = response.data, message = response.message)
            }

            false ->{
                val message = response.message ?: "Un excepted error"
                // Error data is the email address.
                ApiResponse.Error(data = emailAddress, status = status().code, message = message)
            }
        }
    }
}
