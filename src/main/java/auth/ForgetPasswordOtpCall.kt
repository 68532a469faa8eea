/*
 * Maps a forgotten-password OTP response to an ApiResponse: the body is decoded as
 * ApiResponse.Base of ForgetPasswordEmailOtpDTO, then the HTTP status picks Success or Error.
 */
package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.ForgetPasswordEmailOtpDTO
import app.network.ApiCallScope
import app.network.apiCall
import app.network.code
import app.network.status
import io.ktor.http.isSuccess

class ForgetPasswordOtpCall : suspend (ApiCallScope, String) -> ApiResponse<ForgetPasswordEmailOtpDTO> {
    override suspend fun invoke(scope: ApiCallScope, emailAddress: String): ApiResponse<ForgetPasswordEmailOtpDTO> = with(scope) {
        val response = apiCall<ApiResponse.Base<ForgetPasswordEmailOtpDTO>>()
        // isSuccess is true only for 2xx codes, so a 404 takes the false branch.
        when (status().isSuccess()) {
            true  -> {
                val data = response.data
                ApiResponse.Success(
                    data = data,
                    message = response.message
                )
            }

            // Uses the body's message, or fixed text when that message is null.
            false -> ApiResponse.Error(
                url = emailAddress,
                status = status().code,
                message = response.message ?: "Un excepted error"
            )
        }
    }
}
