package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapDataOff
import ai.melrorex.android.common.network.withApiResponseScope
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import jakarta.inject.Inject

class BuyFreezePackUseCase @Inject constructor(private val buyShopPackUseCase: ShopDependencies) {

    suspend fun buyFreezePack(name: String): ApiResponse<ShopFreezeModel> {
        return buyShopPackUseCase.run {
            // The unlock and the follow-up status refresh both run in this scope, seeded from
            // ShopModel.getInstance(), before ShopFreezeMapper maps the result.
            withApiResponseScope(ShopModel.getInstance()) { scope ->
                PurchasePackAction(buyShopPackUseCase, name, ShopPackType.FREEZE).run(scope)
            }.mapDataOff(null, ShopFreezeMapper)
        }
    }
}
