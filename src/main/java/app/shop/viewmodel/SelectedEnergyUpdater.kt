/*
 * Copies a freshly loaded energy model into the shop view model's sheet state and records the
 * route of the screen that opened the sheet, then marks the state as successful.
 */
package app.shop.viewmodel

import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import app.energy.EnergyTopSheetViewState
import app.state.UiState
import kotlinx.coroutines.flow.update

class SelectedEnergyUpdater(
    private val viewModel: ShopViewModel,
    private val routeName: String
) {

    suspend operator fun invoke(model: ShopEnergyModel) {
        // If the current value is null, the copy is skipped and the state becomes Success holding
        // null. update reruns the lambda if another writer changes the state in the meantime.
        viewModel.mutableState.update { current ->
            UiState.Success(
                (current.value as EnergyTopSheetViewState?)
                    ?.copy(
                        energies = model.energies,
                        energy = model.energy,
                        maxEnergy = model.maxEnergy,
                        gem = model.gem,
                        fullChargeTime = model.fullChargeEnergyTime,
                        screenRouteName = routeName
                    )
            )
        }
    }
}
