/*
 * Maps a pack-purchase response to an ApiResponse of ShopDTO: Success on a 2xx status and Error
 * otherwise.
 */
package app.shop.repo

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.shop.model.ShopDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.BuyShopPackResult(packId: String): ApiResponse<ShopDTO> {
    return body<ApiResponse.Base<ShopDTO>>().let { response ->
        when (status.isSuccess()) {
            true -> ApiResponse.Success(
                data = response.data, message = response.message
            )

            // On failure packId goes into url, and a null message is replaced by fixed text.
            false -> ApiResponse.Error(
                status = status.value,
                message = response.message ?: "Un excepted error",
                url = packId
            )
        }
    }
}
