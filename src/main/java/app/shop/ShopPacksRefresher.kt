package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapDataOff
import jakarta.inject.Inject

class ShopPacksRefresher @Inject constructor(private val getShopUseCase: GetShopUseCase) {

    suspend fun fetch(): ApiResponse<List<ShopModel>> {
        // Same fetch as ShopPacksFetcher, mapped with ShopPacksRefreshMapper instead.
        return getShopUseCase.fetch().mapDataOff(null, ShopPacksRefreshMapper)
    }
}
