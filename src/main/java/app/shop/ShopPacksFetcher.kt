/*
 * Loads shop data through ShopDataUseCase and keeps only the energy part, via ShopEnergyOnlyMapper
 * turned into a suspend mapper.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import app.shop.ShopDataUseCase as GetShopUseCase
import lambdaadapter.asSuspend
import jakarta.inject.Inject

class ShopPacksFetcher @Inject constructor(private val getShopUseCase: GetShopUseCase) {

    suspend fun fetch(): ApiResponse<ShopEnergyModel> {
       return getShopUseCase.load().mapResponse(mapper = ShopEnergyOnlyMapper(null).asSuspend())
    }
}
