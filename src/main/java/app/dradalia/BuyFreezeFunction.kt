/*
 * Buys the selected freeze blocker with gems. It reads the selection and gem balance from the view
 * model's state and records a purchase analytics event. It then starts a request through
 * ApiRequests, whose callbacks either write the loading, success and balance flags back into that
 * state or send a failure event. Nothing is tracked or bought when no item is selected.
 */
package app.dradalia

import androidx.lifecycle.viewModelScope
import app.analytics.events.PurchaseEvent
import app.request2.ApiRequests

internal class BuyFreezeFunction(
    private val viewModel: DradaLiaShopViewModel
) : () -> Unit {

    override fun invoke() {
        val state = viewModel.state

        val freeze_blocker_selected_index = state.value.value?.freeze_blocker_selected_index ?: -1
        val items = state.value.value?.freeze_blocker_items.orEmpty()
        // -1 means no selection, and an empty list also returns early, so in both cases no
        // analytics event is sent.
        if (freeze_blocker_selected_index == -1 || items.isEmpty()) return

        val model = items[freeze_blocker_selected_index]
        val gemBalance = state.value.value?.freeze_blocker_gem_balance.orZero()

        viewModel.event.track(
            PurchaseEvent.BuyFreezeFromScreen(
                freezeType = state.value.value?.freeze_blocker_title.orEmpty(),
                gemPrice = model.costGem,
                gemBalance = gemBalance
            )
        )
ApiRequests.launchRequest(
    {viewModel.update {
        copy(freeze_blocker_buy_success = false)
    }},
    {viewModel.update {
        copy(freeze_blocker_buy_loading = false)
    }},
    { error ->
        viewModel.event.send(DradaLiaShopEvent.RequestChangeFailure(error.extractResponseMessage()))
    },
    {
        // The balance is cut locally without refetching: a balance of 50 gems and a costGem of 20
        // leave 30.
        viewModel.update {
            copy(
                freeze_blocker_gem_balance = freeze_blocker_gem_balance - model.costGem,
                freeze_blocker_buy_success = true
            )
        }
    },
    viewModel.viewModelScope)
    }

}
