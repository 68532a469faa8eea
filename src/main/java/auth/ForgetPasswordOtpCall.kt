package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.ForgetPasswordEmailOtpDTO
import app.network.ApiCallScope

class ForgetPasswordOtpCall {
    suspend operator fun ApiCallScope.invoke(emailAddress: String): ApiResponse<ForgetPasswordEmailOtpDTO> {
        // Body is decoded before the status check; both branches read its message.
        val response = apiCall<ApiResponse.Base<ForgetPasswordEmailOtpDTO>>()
        return when (status().isSuccess()) {
            true  -> {
                val data = response.data
                ApiResponse.Success(
                    data = data,
                    message = response.message
                )
            }

            // On failure data carries the email address; a null message gets fixed text.
            false -> ApiResponse.Error(
                data = emailAddress,
                status = status().code,
                message = response.message ?: "Un excepted error"
            )
        }
    }
}
