/*
 * Suspending call passing the item's id to the view model's shop-pack loading use case.
 */
package app.dradalia

import ai.melrorex.android.domain.shop.model.ShopItemModel

class BuyFreezeSuspendLambda(
    private val viewModel: DradaLiaShopViewModel,
    private val item: ShopItemModel,
) {
    suspend operator fun invoke() = viewModel.buyMissStreakFreezeUseCase.loadShopPacks(item.id)
}
