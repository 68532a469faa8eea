/*
 * Forwards the index of a tapped card to the view model's selectFreeze.
 */
package app.dradalia

internal class SelectFreezeFunction(
    private val viewModel: DradaLiaShopViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectFreeze(index)
    }
}
