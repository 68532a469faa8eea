/*
 * Buys an energy pack inside runScoped, seeded with ShopModel.getInstance(). PurchasePackAction
 * unlocks the pack and may replace the scope's model. The final model is then wrapped as Success
 * and mapped to ShopEnergyModel.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import lambdaadapter.asSuspend
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import jakarta.inject.Inject

class BuyEnergyPackUseCase @Inject constructor(private val buyShopPackUseCase: ShopDependencies) {

    suspend fun buyEnergyPack(name: String): ApiResponse<ShopEnergyModel> {
        return buyShopPackUseCase.run {
            runScoped({
                // value is whatever the scope holds once run returns; UpdateShopStateAction
                // replaces it only after a successful user-status call.
                PurchasePackAction(buyShopPackUseCase, name, ShopPackType.ENERGY).run(this); ApiResponse.Success(value)
            }, ShopModel.getInstance()).mapResponse(mapper = ShopEnergyMapper(null).asSuspend())
        }
    }
}
