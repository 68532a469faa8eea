/*
 * Runs the freeze shop screen: it loads freeze packs into a UiState flow, keeps the chosen pack
 * index, and either buys that pack or declines and starts a new streak. Every change goes through
 * updateState on the FenneRelViewState inside uiState. Buy and decline outcomes reach the screen
 * as PurchaseState events on the event bus.
 */
package app.dradalia

import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.feature.home.navigation.route.DradaLiaShopRoute
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.learningpath.PostNewStreakUseCase
import app.request2.ApiRequests
import app.shop.LoadShopPacksUseCase
import app.shop.ShopPacksRefresher
import app.state.UiState
import app.ui.base.EventViewModel
import app.userstate.StreakCacheUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ai.melrorex.android.domain.shop.model.BuyMissStreakFreeze
import ai.melrorex.android.domain.shop.model.ShopFreezeModel
import app.analytics.AnalyticsSink
import app.analytics.events.PurchaseEvent
import app.state.updateState
import app.state.value
import kotlinx.coroutines.launch
import ui.purchase.PurchaseState

@HiltViewModel
class DradaLiaShopViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    savedStateHandle: SavedStateHandle,
    val getShopFreezesUseCase: ShopPacksRefresher,
    val buyMissStreakFreezeUseCase: LoadShopPacksUseCase,
    val postNewStreakUseCase: PostNewStreakUseCase,
    val seenStreakModalUseCase: StreakCacheUseCase
) : EventViewModel(event) {

    // сам UI-стейт
    val uiState = MutableStateFlow<UiState<FenneRelViewState>>(UiState.Loading(FenneRelViewState()))
    /**
     * Read-only view for the screen; writes go through uiState.
     */
    val state: StateFlow<UiState<FenneRelViewState>> = uiState.asStateFlow()

    init {
        // previousScreen is stored before loading so buyFreeze and unlock can name it in
        // analytics.
        val route = savedStateHandle.toRoute<DradaLiaShopRoute>(typeMap = emptyMap())
        uiState.updateState<FenneRelViewState> {
            copy(screenRouteName = route.previousScreen)
        }

        showStreakModal()
    }

    fun showStreakModal() {
        // isToast is true when no freezes are held yet, or no FenneRelViewState exists;
        // keepSuccess is then false.
        val isToast = state.value.value<FenneRelViewState>()?.freezes.isNullOrEmpty()
        val apiCall = GetShopFreezesLambda(this)
        ApiRequests.launchWithState(
            keepSuccess = !isToast,
            state = uiState,
            onSuccess = { model: ShopFreezeModel -> showFreezes(model) },
            scope = viewModelScope,
            block = { apiCall() }
        )
    }

    /**
     * There is no range check here: -1 means nothing is selected, and buyFreeze ignores any index
     * that getOrNull cannot find.
     */
    fun updateCount(count: Int) {
        uiState.updateState<FenneRelViewState> {
            copy(selectedFreezeIndex = count)
        }
    }

    /**
     * Fills the state from the fetched model and resets the selection to -1, so no index points
     * into an old list.
     */
    private fun showFreezes(model: ShopFreezeModel) {
        uiState.updateState<FenneRelViewState> {
            copy(
                gem = model.gem,
                freeze = model.freeze,
                maxFreeze = model.maxFreeze,
                freezes = model.freezes,
                selectedFreezeIndex = -1,
                visibleBuyMoreGem = model.freezeBuyMoreGem,
            )
        }
        // Rewraps the inner state as Success so the screen leaves the loading state.
        uiState.value = UiState.Success(uiState.value.value)
        hideIfAllDisabled()
    }

    /** Loads the freeze packs again, as the error screen's retry does. */
    fun getFreezes() = showStreakModal()

    fun selectFreeze(index: Int) = updateCount(index)

    /**
     * Buys the selected freeze for the missed streak: the gems go down by its cost, the streak
     * notice counts as seen today, and the screen hears the saved streak's message.
     */
    fun buyFreeze() {
        // Either guard returns without tracking or buying: there is no state, or the selection is
        // -1 or out of range.
        val current = state.value.value ?: return
        val item = current.freezes.getOrNull(current.selectedFreezeIndex) ?: return
        // Tracked before the request, so it is logged even when the purchase fails.
        event.track(PurchaseEvent.BuyFreezeFromScreen(current.screenRouteName, item.costGem, current.gem))
        // isBuying follows the loading flag, and any error sends PurchasePending; on success the
        // gems drop locally by the cost, so 500 gems minus a 200-gem freeze leaves 300, then the
        // seen-today reset runs and BuySuccess is sent.
        ApiRequests.launchRequest(
            onLoading = { loading -> uiState.updateState<FenneRelViewState> { copy(isBuying = loading) } },
            onError = { _, _, _ -> event.send(viewModelScope, PurchaseState.PurchasePending) },
            onSuccess = { result: BuyMissStreakFreeze ->
                uiState.updateState<FenneRelViewState> { copy(gem = gem - item.costGem) }
                SeenStreakModalLambda(this)()
                event.send(viewModelScope, PurchaseState.BuySuccess(result.title, result.body, result.icon, result.sevenDays))
            },
            scope = viewModelScope,
            block = { BuyFreezeSuspendLambda(this, item)() },
        )
    }

    /**
     * Declines the freeze: a new streak starts, the notice counts as seen today, and the screen
     * closes.
     */
    fun unlock(analytics: AnalyticsSink) {
        analytics.track(PurchaseEvent.NoThanksBuyFreeze(state.value.value?.screenRouteName.orEmpty()))
        // Same loading and error handling as buyFreeze; the Int result is ignored, and
        // PurchaseIdle is sent after the seen-today reset.
        ApiRequests.launchRequest(
            onLoading = { loading -> uiState.updateState<FenneRelViewState> { copy(isBuying = loading) } },
            onError = { _, _, _ -> event.send(viewModelScope, PurchaseState.PurchasePending) },
            onSuccess = { _: Int ->
                SeenStreakModalLambda(this)()
                event.send(viewModelScope, PurchaseState.PurchaseIdle)
            },
            scope = viewModelScope,
            block = { PostNewStreakLambda(this)() },
        )
    }

    companion object {

        /**
         * Resets the selection to -1 when the list is null, empty or fully disabled, for example
         * when both of two packs are disabled.
         */
        fun DradaLiaShopViewModel.hideIfAllDisabled() {
            val enabled = state.value.value<FenneRelViewState>()
                ?.freezes
                ?.filterNot(ShopItemModel::disabled)
            if(enabled.isNullOrEmpty()) {
                updateCount(-1)
            }
        }
    }
}
