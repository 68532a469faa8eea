/*
 * Turns a check-username HTTP response into an ApiResponse: a 2xx status yields Success with the
 * decoded data and message, and any other status yields Error.
 */
package app.helpsupport

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import ir.evvozo.android.data.profile.model.CheckUsernameDTO

class CheckUsernameLambda : suspend (HttpResponse, String) -> ApiResponse<CheckUsernameDTO> {
    override suspend operator fun invoke(api: HttpResponse, username: String): ApiResponse<CheckUsernameDTO> {
        // The body is decoded before the status check, so error replies must also fit the
        // ApiResponse.Base shape.
        val data: ApiResponse.Base<CheckUsernameDTO> = api.body()
        return if (api.status.isSuccess()) {
            ApiResponse.Success(data.data, data.message)
        } else {
            ApiResponse.Error(
                message = data.message ?: "Un excepted error",
                url = username,
                status = api.status.value
            )
        }
    }
}
