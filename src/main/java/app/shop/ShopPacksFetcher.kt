package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapDataOff
import jakarta.inject.Inject

class ShopPacksFetcher @Inject constructor(private val getShopUseCase: GetShopUseCase) {

    suspend fun fetch(): ApiResponse<List<ShopModel>> {
       // Same source as ShopPacksRefresher; only the mapper differs here.
       return getShopUseCase.fetch().mapDataOff(null, ShopPacksMapper)
    }
}
