/*
 * Holds the energy sheet's UiState, which starts as Loading around a default view state.
 * loadEnergies fills it with the counters and packs. Every selection change and every load
 * recomputes canBuy through updateBuyEnabled. onEnergyBought broadcasts BuySuccess on the event
 * bus, writes the new counters and clears the selection with -1, so after a purchase canBuy ends
 * false until a pack is picked again.
 */
package app.shop.compose

import analytics.AnalyticsEventBus
import app.jalrivex.JalriVexBottomSheetViewState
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
import app.shop.purchase.PurchaseResult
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
     * Kept public so other code in this package can pass it as the target state of a request.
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
        // -1 is also the marker onEnergyBought sets for "nothing selected". Example: selectedIndex
        // -1 makes canBuy false even when every pack is enabled.
        val selectedIndex = viewState.value.value?.selectedEnergyIndex ?: -1
        val canBuy = hasActiveEnergy && selectedIndex != -1
        // Every update in this class wraps the copy in Success, so even a Loading state becomes
        // Success once this runs.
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
        // Recomputed after each selection so the buy button follows the current pick.
        updateBuyEnabled()
    }


    /** Loads the energy packs for the sheet opened on the screen [routeName]. */
    fun loadEnergies(routeName: String) {
        // On success the fetched model is merged by onEnergiesLoaded, tagged with the screen the
        // sheet was opened from.
        ApiRequests.launchWithState(
            onSuccess = { model: ShopEnergyModel -> onEnergiesLoaded(model, routeName) },
            state = mutableViewState,
            scope = viewModelScope,
            block = { @Suppress("UNCHECKED_CAST") (LoadShopEnergies(this) as ApiResponse<ShopEnergyModel>) },
        )
    }

    private fun onEnergiesLoaded(model: ShopEnergyModel, routeName: String) {
        // Falls back to a default view state when there is no value yet, e.g. on the first load
        // after Loading.
        mutableViewState.update { current ->
            UiState.Success(
                (current.value ?: JalriVexBottomSheetViewState()).copy(
                    gem = model.gem,
                    energy = model.energy,
                    maxEnergy = model.maxEnergy,
                    fullChargeTime = model.fullChargeEnergyTime,
                    screenRouteName = routeName,
                    energies = model.energies,
                    visibleBuyMoreGem = model.energyBuyMoreGem,
                )
            )
        }
        // The copy above keeps the previous selectedEnergyIndex and canBuy, so canBuy is
        // recomputed here against the new pack list.
        updateBuyEnabled()
    }

    /** A pack was bought: the screen hears the new counters, the sheet shows them, nothing stays selected. */
    fun onEnergyBought(model: ShopEnergyModel) {
        // Sent before the state update. JalriVexBottomSheet's collector reacts by passing gem and
        // energy up and dismissing the sheet.
        event.send(viewModelScope, PurchaseResult.BuySuccess(model.gem, model.energy, model.maxEnergy))
        mutableViewState.update { current ->
            UiState.Success(
                current.value?.copy(
                    gem = model.gem,
                    energy = model.energy,
                    maxEnergy = model.maxEnergy,
                    fullChargeTime = model.fullChargeEnergyTime,
                    energies = model.energies,
                    visibleBuyMoreGem = model.energyBuyMoreGem,
                )
            )
        }
        // -1 clears the selection, and through updateBuyEnabled it also disables buying.
        onSelectEnergy(-1)
    }

    /** The buy button: tracks the purchase and buys the selected pack. */
    fun buySelectedEnergy() = BuyEnergyRef(this)()
}
