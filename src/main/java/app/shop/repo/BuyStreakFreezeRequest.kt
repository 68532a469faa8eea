/*
 * Builds a POST to the missed-streak-freeze endpoint, reusing the pack body type with packType
 * fixed to "freeze".
 */
package app.shop.repo

import ai.melrorex.android.data.shop.model.BuyShopPackBodyDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

suspend fun HttpRequestBuilder.BuyStreakFreezeRequest(
    packId: String, service: ShopRepository
) {
    setBody(BuyShopPackBodyDTO(packId = packId, packType = "freeze"))
    method = HttpMethod.Post
    url(service.service.fetchMissedStreakFreeze())
}
