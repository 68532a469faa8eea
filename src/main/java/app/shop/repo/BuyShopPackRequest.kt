/*
 * Fills a Ktor request builder to buy a shop pack: a body with the pack id and type, the POST
 * method, and the store's buy URL.
 */
package app.shop.repo

import ai.melrorex.android.data.shop.model.BuyShopPackBodyDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

suspend fun HttpRequestBuilder.BuyShopPackRequest(
    product: String, packType: String, service: ShopRepository
) {
    setBody(
        BuyShopPackBodyDTO(
            packId = product, packType = packType
        )
    )
    method = HttpMethod.Post
    url(service.service.buyPack())
}
