/*
 * Buy-button action for the energy sheet. It reads the selected pack's gem cost and the gem
 * balance from the view model's state, and records an analytics event with the source screen. It
 * then launches the purchase in the view model's scope and hands a successful ShopEnergyModel to
 * onEnergyBought.
 */
package app.shop.compose

import androidx.lifecycle.viewModelScope
import app.analytics.events.PurchaseEvent as EnergyBuyEvent
import kotlinx.collections.immutable.persistentListOf as emptyPersistentList
import app.request2.ApiRequests.launchDefault
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.shop.model.ShopEnergyModel
import rennotia.orZero

/** Tracks the purchase and buys the selected energy pack. */
class BuyEnergyRef(
    private val viewModel: JalriVexViewModel,
) : () -> Unit {
    override fun invoke() {
        // With no state value, this falls back to an empty persistent list.
        val energies = viewModel.viewState.value.value?.energies ?: emptyPersistentList()
        val price = energies[viewModel.viewState.value.value?.selectedEnergyIndex.orZero()].costGem
        val gems = viewModel.viewState.value.value?.gem.orZero()

        // Tracking runs before the request is launched, so the event is recorded whatever the
        // purchase outcome.
        viewModel.event.track(
            EnergyBuyEvent.BuyEnergyFromBottomSheet(
                sourcePage = viewModel.viewState.value.value?.screenRouteName.orEmpty(),
                cost = price,
                gem = gems,
            )
        )

        // The request lambda goes through BuySelectedEnergy, which reads the selection again when
        // the request actually runs.
        launchDefault(
            scope = viewModel.viewModelScope,
            onSuccess = { model: ShopEnergyModel -> viewModel.onEnergyBought(model) },
            request = { @Suppress("UNCHECKED_CAST") (BuySelectedEnergy(viewModel) as ApiResponse<ShopEnergyModel>) },
        )
    }
}
