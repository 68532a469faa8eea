/*
 * Points the request builder at the URL returned by service.fetchPacks().
 */
package app.shop.repo

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

suspend fun ShopRepository.buildShopRequest(
    builder: HttpRequestBuilder,
) {
    val url = service.fetchPacks()
    builder.url(url)
}
