/*
 * Shop view model behind the energy top sheet. It keeps the sheet's state in a flow that starts as
 * Loading with an empty view state and runs two requests through ApiRequests. Loading goes through
 * LoadEnergiesAction and SelectedEnergyUpdater; buying goes through BuyShopItemAction and
 * ShopEnergyCollector. Those helper classes reach back into this class's public fields.
 */
package app.shop.viewmodel

import analytics.AnalyticsEventBus
import app.energy.EnergyTopSheetViewState
import app.shop.BuyEnergyPackUseCase
import app.shop.ShopPacksFetcher
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * UNCHECKED_CAST is suppressed for the two casts to ApiResponse<ShopEnergyModel> in the request
 * blocks.
 */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class ShopViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getShopEnergiesUseCase: ShopPacksFetcher,
    val buyEnergyUseCase: BuyEnergyPackUseCase
) : EventViewModel(event) {

    /**
     * Public and mutable so the updater and collector classes can write to it; readers should use
     * state.
     */
    val mutableState: MutableStateFlow<UiState<EnergyTopSheetViewState>> =
        MutableStateFlow(UiState.Loading(EnergyTopSheetViewState()))

    val state: StateFlow<UiState<EnergyTopSheetViewState>> = mutableState.asStateFlow()

    /** Loads the energy packs each time the energy sheet opens on the screen [routeName]. */
    fun loadEnergyTopSheet(routeName: String) {
        // The cast to ApiResponse<ShopEnergyModel> cannot check the type argument at runtime. A
        // wrong payload type would only fail once onSuccess uses the model.
        ApiRequests.launchWithState(
            onSuccess = { model: ShopEnergyModel -> SelectedEnergyUpdater(this, routeName)(model) },
            state = mutableState,
            scope = viewModelScope,
            block = { LoadEnergiesAction(this)() as ApiResponse<ShopEnergyModel> },
        )
    }

    /**
     * Buys the energy pack at [index]; the new counters go to the sheet and, as an event, to the
     * screen behind it.
     */
    fun buyEnergy(index: Int) {
        // Returns without doing anything when the state holds no value, no energy list or no item
        // at that index; for example, index 3 on a list of three packs buys nothing.
        val item = state.value.value?.energies?.getOrNull(index) ?: return
        // No state flow is passed here, so the sheet changes only when a successful purchase
        // reaches ShopEnergyCollector.
        ApiRequests.launchRequest(
            onSuccess = { model: ShopEnergyModel -> ShopEnergyCollector(this)(model) },
            scope = viewModelScope,
            block = { BuyShopItemAction(this, item)() as ApiResponse<ShopEnergyModel> },
        )
    }
}
