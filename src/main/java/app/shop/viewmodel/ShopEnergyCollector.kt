/*
 * After a purchase, reports the new gem and energy counts as a user-activity event on the view
 * model's event bus. It then copies the energy fields into the sheet state.
 */
package app.shop.viewmodel

import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import androidx.lifecycle.viewModelScope
import app.energy.EnergyTopSheetViewState
import app.state.UiState
import app.state.activity.UserActivityState
import kotlinx.coroutines.flow.update

class ShopEnergyCollector(
    private val viewModel: ShopViewModel
) {

    suspend operator fun invoke(model: ShopEnergyModel) {
        // Gem and energy go out as an event so listeners outside this sheet can refresh their own
        // counters.
        viewModel.event.emit(
            viewModel.viewModelScope,
            UserActivityState.UpdateUserActivityState(
                model.gem,
                model.energy
            )
        )
        // Unlike the load path, this update leaves gem and the route name as they were. A null
        // current value yields Success holding null.
        viewModel.mutableState.update { current ->
            UiState.Success(
                (current.value as EnergyTopSheetViewState?)
                    ?.copy(
                        energies = model.energies,
                        energy = model.energy,
                        maxEnergy = model.maxEnergy,
                        fullChargeTime = model.fullChargeEnergyTime
                    )
            )
        }
    }
}
