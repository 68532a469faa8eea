package app.shop.viewmodel

import analytics.AnalyticsEventBus
import app.energy.EnergyTopSheetViewState
import app.shop.BuyEnergyPackUseCase
import app.shop.ShopPacksFetcher
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ShopViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getShopEnergiesUseCase: ShopPacksFetcher,
    val buyEnergyUseCase: BuyEnergyPackUseCase
) : EventViewModel(event) {

    /**
     * Starts with an EnergyTopSheetViewState because the updaters cast the current value to that
     * type and copy it.
     */
    val mutableState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading(EnergyTopSheetViewState()))

    /**
     * Read-only view for observers. Only mutableState is written.
     */
    val state: StateFlow<UiState> = mutableState.asStateFlow()
}
