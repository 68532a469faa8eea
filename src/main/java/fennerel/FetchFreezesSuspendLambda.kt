/*
 * Fetches freeze packs through the view model's refresher and returns its result.
 */
package fennerel

suspend fun fetchFreezes(viewModel: ShopFreezesViewModel) =
    viewModel.getShopFreezesUseCase.fetch()
