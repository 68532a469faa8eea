package auth

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.ApiCallScope

class TokenRefreshCall {
    suspend operator fun ApiCallScope.invoke(emailAddress: String): ApiResponse<TokenDTO>{
        // Parsed before checking status; on failure only its message is used.
        val response = apiCall<ApiResponse.Base<TokenDTO>>()
        return when (status().isSuccess()) {
            true -> {
                ApiResponse.Success(data = response.data, message = response.message)
            }

            false ->{
                // data is the email address, not a TokenDTO.
                ApiResponse.Error(data = emailAddress, status =  status().code, message = response.message ?: "Un excepted error")
            }
        }

    }
}
