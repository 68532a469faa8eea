/*
 * Buys the pack at the selected index of the sheet's state through the view model's buy use case
 * and returns the result untyped.
 */
package app.shop.compose

import kotlinx.collections.immutable.persistentListOf as emptyPersistentList
import rennotia.orZero

suspend fun BuySelectedEnergy(viewModel: JalriVexViewModel): Any? {
    val energies = viewModel.viewState.value.value?.energies ?: emptyPersistentList()
    val id =
        energies[viewModel.viewState.value.value?.selectedEnergyIndex.orZero()].id
    return viewModel.buyEnergyUseCase.buyEnergyPack(id)
}
