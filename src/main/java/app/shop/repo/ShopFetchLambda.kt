/*
 * Turns a Ktor response into an ApiResponse: the body is always parsed as ApiResponse.Base before
 * the HTTP status is checked.
 */
package app.shop.repo

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.shop.model.ShopDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

suspend fun fetchShop(response: HttpResponse, componentName: String): ApiResponse<ShopDTO> {
    return response.body<ApiResponse.Base<ShopDTO>>().run {
        // A 2xx status keeps data and message; otherwise Error records the status code,
        // componentName as url, and a fallback message.
        when {
            response.status.isSuccess() -> ApiResponse.Success(data = data, message = message)
            else -> ApiResponse.Error(
                message = message ?: "Un excepted error",
                url = componentName,
                status = response.status.value,
            )
        }
    }
}
