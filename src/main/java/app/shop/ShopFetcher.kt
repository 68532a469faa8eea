/*
 * Wraps `ShopDataUseCase.load()` for callers, passing its response through `mapResponse` with an
 * identity mapper and a null error handler.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject

class ShopFetcher @Inject constructor(private val getShopUseCase: ShopDataUseCase) {
    suspend fun fetchShop() =
        getShopUseCase.load().mapResponse(onError = null, mapper = { shopMuffa ->
            shopMuffa
        })
}
