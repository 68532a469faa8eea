package app.shop.compose

/** Selects the energy pack at the given index on the view model. */
class SelectEnergyRef(
    private val viewModel: JalriVexViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // onSelectEnergy also recomputes canBuy for the new selection.
        viewModel.onSelectEnergy(index)
    }
}
