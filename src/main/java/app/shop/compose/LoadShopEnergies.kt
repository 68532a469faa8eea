/*
 * Fetches the energy packs through the view model's fetch use case, untyped.
 */
package app.shop.compose

suspend fun LoadShopEnergies(viewModel: JalriVexViewModel): Any? {
    return viewModel.getShopEnergiesUseCase.fetch()
}
