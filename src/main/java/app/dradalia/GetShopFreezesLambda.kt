/*
 * Suspending call that fetches freeze packs through the view model's refresher.
 */
package app.dradalia

class GetShopFreezesLambda(private val viewModel: DradaLiaShopViewModel) {
    suspend operator fun invoke() = viewModel.getShopFreezesUseCase.fetch()
}
