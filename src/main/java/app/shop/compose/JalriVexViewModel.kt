package app.shop.compose

import analytics.AnalyticsEventBus
import app.jalrivex.JalriVexBottomSheetViewState
import app.shop.BuyEnergyPackUseCase
import app.shop.ShopPacksFetcher
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class JalriVexViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getShopEnergiesUseCase: ShopPacksFetcher,
    val buyEnergyUseCase: BuyEnergyPackUseCase,
) : EventViewModel(event) {
    /**
     * Starts as Loading wrapping a default view state rather than holding no state.
     */
    val mutableViewState =
        MutableStateFlow<UiState<JalriVexBottomSheetViewState>>(
            UiState.Loading(
                JalriVexBottomSheetViewState(),
            ),
        )
    val viewState: StateFlow<UiState<JalriVexBottomSheetViewState>> = mutableViewState.asStateFlow()

    /**
     * Allows buying only when an energy pack is available and one is selected.
     */
    fun updateBuyEnabled() {
        val energies = viewState.value.value?.energies ?: emptyList()
        val hasActiveEnergy = energies.any { !it.disabled }
        // -1 marks no selection, including when view data is null; any other index counts as
        // selected, even one outside the list.
        val selectedIndex = viewState.value.value?.selectedEnergyIndex ?: -1
        val canBuy = hasActiveEnergy && selectedIndex != -1
        // Always writes Success, replacing Loading or any other state; null data stays null.
        mutableViewState.update { currentState ->
            UiState.Success(currentState.value?.copy(canBuy = canBuy))
        }
    }

    /**
     * Select an energy pack to purchase
     *
     * @param index The index of the energy pack to select
     */
    fun onSelectEnergy(index: Int) {
        mutableViewState.update { currentState ->
            UiState.Success(currentState.value?.copy(selectedEnergyIndex = index))
        }
        // Runs after the new index is stored, so canBuy is computed from the current selection.
        updateBuyEnabled()
    }

}
