package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapDataOff
import ai.melrorex.android.common.network.withApiResponseScope
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import jakarta.inject.Inject

class BuyEnergyPackUseCase @Inject constructor(private val buyShopPackUseCase: ShopDependencies) {

    suspend fun buyEnergyPack(name: String): ApiResponse<ShopEnergyModel> {
        return buyShopPackUseCase.run {
            // The unlock and the follow-up status refresh both run in this scope, seeded from
            // ShopModel.getInstance(), before ShopEnergyMapper maps the result.
            withApiResponseScope(ShopModel.getInstance()) { scope ->
                PurchasePackAction(buyShopPackUseCase, name, ShopPackType.ENERGY).run(scope)
            }.mapDataOff(null, ShopEnergyMapper)
        }
    }
}
