/*
 * Loads shop data through ShopDataUseCase and keeps only the freeze part, via ShopFreezeOnlyMapper
 * turned into a suspend mapper.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.shop.model.ShopFreezeModel
import app.shop.ShopDataUseCase as GetShopUseCase
import lambdaadapter.asSuspend
import jakarta.inject.Inject

class ShopPacksRefresher @Inject constructor(private val getShopUseCase: GetShopUseCase) {

    suspend fun fetch(): ApiResponse<ShopFreezeModel> {
        return getShopUseCase.load().mapResponse(mapper = ShopFreezeOnlyMapper(null).asSuspend())
    }
}
