/*
 * Unlocks a pack through the repository, using the name and the pack type's key. It passes the
 * returned ShopDTO to UpdateShopStateAction, which writes a switched ShopModel into the caller's
 * scope.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.common.network.map
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType

class PurchasePackAction(
    private val useCase: ShopDependencies,
    private val name: String,
    private val packType: ShopPackType,
) {
    suspend fun run(state: ApiResponseScope<ShopModel>) {
        val response = useCase.shopRepository.unlockPack(name, packType.key)
        state.map(response, null) { shopPack ->
            UpdateShopStateAction(useCase, state).update(shopPack)
        }
    }
}
