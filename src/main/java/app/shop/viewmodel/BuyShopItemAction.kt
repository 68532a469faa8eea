/*
 * Buys one shop item by passing its id to the view model's energy purchase use case, and returns
 * the untyped result.
 */
package app.shop.viewmodel

import ai.melrorex.android.domain.shop.model.ShopItemModel

class BuyShopItemAction(
    private val viewModel: ShopViewModel,
    private val item: ShopItemModel
) {

    suspend operator fun invoke(): Any? {
        val id: String = item.id
        return viewModel.buyEnergyUseCase.buyEnergyPack(id)
    }
}
