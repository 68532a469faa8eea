/*
 * Fetches the shop's energy packs through the view model's use case and returns the result
 * untyped.
 */
package app.shop.viewmodel

class LoadEnergiesAction(
    private val viewModel: ShopViewModel
) {

    suspend operator fun invoke(): Any? {
        return viewModel.getShopEnergiesUseCase.fetch()
    }
}
