/*
 * Asks the view model's buy use case to buy this item's pack by id.
 */
package fennerel

import ai.melrorex.android.domain.shop.model.ShopItemModel

suspend fun buyItem(viewModel: ShopFreezesViewModel, item: ShopItemModel) =
    viewModel.buyFreezeUseCase.buyFreezePack(item.id)
