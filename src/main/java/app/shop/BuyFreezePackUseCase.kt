/*
 * Same flow as the energy purchase, but with ShopPackType.FREEZE and ShopFreezeMapper. The pack is
 * unlocked within a scope seeded by ShopModel.getInstance(), and the scope's final model is
 * returned as Success.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.domain.shop.model.ShopFreezeModel
import lambdaadapter.asSuspend
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import jakarta.inject.Inject

class BuyFreezePackUseCase @Inject constructor(private val buyShopPackUseCase: ShopDependencies) {

    suspend fun buyFreezePack(name: String): ApiResponse<ShopFreezeModel> {
        return buyShopPackUseCase.run {
            runScoped({
                // When the user-status call did not succeed, value stays the seeded instance.
                PurchasePackAction(buyShopPackUseCase, name, ShopPackType.FREEZE).run(this); ApiResponse.Success(value)
            }, ShopModel.getInstance()).mapResponse(mapper = ShopFreezeMapper(null).asSuspend())
        }
    }
}
