/*
 * Keeps the state of a freeze-pack bottom sheet in one UiState flow that starts as Loading.
 * getFreezes loads packs, and showFreezes copies them into the state and clears the selection.
 * selectFreeze stores the picked index, and buyFreeze reads it back to buy that pack, then shows
 * the returned model and sends a BuySuccess result over the event bus. Every update in this class
 * copies the current data and wraps it as Success.
 */
package fennerel

import analytics.AnalyticsEventBus
import app.fennerel.state.FenneRelBottomSheetViewState
import app.shop.BuyFreezePackUseCase
import app.shop.ShopPacksRefresher
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ai.melrorex.android.domain.shop.model.ShopFreezeModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PurchaseEvent
import app.request2.ApiRequests
import app.shop.purchase.PurchaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShopFreezesViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getShopFreezesUseCase: ShopPacksRefresher,
    val buyFreezeUseCase: BuyFreezePackUseCase
) : EventViewModel(event) {

    companion object {

        // Resets the selection to -1 when every freeze item is disabled.
        @JvmStatic
        fun hideWhenNoneEnabled(viewModel: ShopFreezesViewModel) {
            val freezes = viewModel.state.value.data?.freezes.orEmpty()
            // An empty or missing list also counts as none enabled, so the selection is reset then
            // too.
            val configuredFreezes = freezes.filter { !it.disabled }

            if (configuredFreezes.isEmpty()) viewModel.setFreezeCount(-1)
        }
    }
    /**
     * Starts as Loading with a default view state, which the first copy call builds on.
     */
    val mutableState = MutableStateFlow<UiState<FenneRelBottomSheetViewState>>(
        UiState.Loading(FenneRelBottomSheetViewState())
    )
    val state: StateFlow<UiState<FenneRelBottomSheetViewState>> = mutableState.asStateFlow()


    /**
     * Index -1 means nothing is selected, and buyFreeze then returns early. If the state holds no
     * data, the result is Success with null data.
     */
    fun setFreezeCount(i: Int) {
        mutableState.update {
            UiState.Success(it.data?.copy(selectedFreezeIndex = i))
        }
    }

    /** Loads the freeze packs for the sheet opened on the screen [routeName]. */
    fun getFreezes(routeName: String) {
        // onSuccess passes the route name on, so the sheet keeps the screen that opened it for
        // analytics.
        ApiRequests.launchWithState(
            onSuccess = { model: ShopFreezeModel -> showFreezes(model, routeName) },
            state = mutableState,
            scope = viewModelScope,
            block = { getShopFreezesUseCase.fetch() },
        )
    }

    /**
     * After a purchase, routeName is null, so the earlier screenRouteName is kept. Each refresh
     * also clears the selection to -1 and resets isBuying.
     */
    private fun showFreezes(model: ShopFreezeModel, routeName: String? = null) {
        mutableState.update {
            UiState.Success(
                it.data?.copy(
                    gem = model.gem,
                    freeze = model.freeze,
                    maxFreeze = model.maxFreeze,
                    freezes = model.freezes,
                    selectedFreezeIndex = -1,
                    isBuying = false,
                    visibleBuyMoreGem = model.freezeBuyMoreGem,
                    screenRouteName = routeName ?: it.data?.screenRouteName.orEmpty(),
                )
            )
        }
        // Runs after the update so it checks the new freezes list.
        hideWhenNoneEnabled(this)
    }

    fun selectFreeze(index: Int) = setFreezeCount(index)

    /**
     * Buys the selected freeze pack with gems; the screen behind hears the new gem and freeze
     * counts.
     */
    fun buyFreeze() {
        val state = state.value.data ?: return
        // Returns quietly when the index is -1 or past the end of the list, e.g. index 3 in a list
        // of 3 packs.
        val item = state.freezes.getOrNull(state.selectedFreezeIndex) ?: return
        // Tracked before the request starts, so the event is recorded even if the purchase later
        // fails.
        event.track(PurchaseEvent.BuyFreezeFromBottomSheet(state.screenRouteName, item.costGem, state.gem))
        // onLoading toggles isBuying while the request runs.
        ApiRequests.launchRequest(
            onLoading = { loading -> mutableState.update { UiState.Success(it.data?.copy(isBuying = loading)) } },
            onSuccess = { model: ShopFreezeModel ->
                showFreezes(model)
                event.send(viewModelScope, PurchaseResult.BuySuccess(model.gem, model.freeze, model.maxFreeze))
            },
            scope = viewModelScope,
            block = { buyFreezeUseCase.buyFreezePack(item.id) },
        )
    }

    /** Opens the gem sheet; the freeze sheet closes first. */
    fun showBuyMoreGem() {
        mutableState.update { UiState.Success(it.data?.copy(isShowingTelraTor = true)) }
    }

    fun dismissBuyMoreGem() {
        mutableState.update { UiState.Success(it.data?.copy(isShowingTelraTor = false)) }
    }
}
