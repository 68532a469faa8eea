/*
 * Holds the gem shop sheet's state and handles loading gem packs, selecting one and buying it.
 * Every change is written to mutableUiState, which starts as Loading with a default view state and
 * is exposed read-only as uiState. Each change to the gems or the selection is followed by
 * refreshSubmitEnabled, which keeps canBuy in step. Purchases go through the Stripe payment, which
 * receives its payment sheet through setPaymentSheet.
 */
package solletix.ui

import analytics.AnalyticsEventBus
import app.shop.ShopFetcher
import app.state.UiState
import app.state2.StripePayment
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import solletix.SolleTixBottomSheetViewState
import javax.inject.Inject
import ai.melrorex.android.domain.shop.model.ShopModel
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SolleTixViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val getShopGemsUseCase: ShopFetcher,
    val stripePayment:StripePayment
) : EventViewModel(event) {

    val mutableUiState = MutableStateFlow<UiState<SolleTixBottomSheetViewState>>(UiState.Loading(SolleTixBottomSheetViewState()))
    val uiState: StateFlow<UiState<SolleTixBottomSheetViewState>> = mutableUiState.asStateFlow()

    /** Buying is possible only when at least one gem is enabled and a gem is selected. */
    fun refreshSubmitEnabled() {
        // A missing view state counts as no gems and no selection, so canBuy becomes false.
        val currentState = uiState.value.value as SolleTixBottomSheetViewState?
        val anyGemEnabled = (currentState?.gems ?: emptyList()).any { !it.disabled }
        val isSelectedGemValid = (currentState?.selectedGemIndex ?: -1) != -1
        val newState = anyGemEnabled && isSelectedGemValid
        // Always writes Success. For example, gems [disabled, enabled] with selectedGemIndex 1
        // give canBuy true, while index -1 gives false.
        mutableUiState.update { s -> UiState.Success((s.value as SolleTixBottomSheetViewState?)?.copy(canBuy = newState)) }
    }

    /** Loads the gem packs for the sheet opened on the screen [routeName]. */
    fun loadGems(routeName: String) {
        // On success the loaded gems replace those in the current view state, or in a default one,
        // and the selection is kept. canBuy is recomputed only after this update so that it sees
        // the new gems.
        ApiRequests.launchWithState(
            onSuccess = { shop: ShopModel ->
                mutableUiState.update { s ->
                    UiState.Success(
                        (s.value ?: SolleTixBottomSheetViewState()).copy(
                            gem = shop.gem,
                            gems = shop.gems,
                            screenRouteName = routeName,
                        )
                    )
                }
                refreshSubmitEnabled()
            },
            state = mutableUiState,
            scope = viewModelScope,
            block = { LoadShopGemsSuspendLambda(this).invoke() },
        )
    }

    /** The sheet's payment sheet, where a purchase reports its outcome. */
    fun setPaymentSheet(paymentSheet: PaymentSheet) {
        viewModelScope.launch { SetPaymentSuspendLambda(this@SolleTixViewModel, paymentSheet).invoke() }
    }

    fun onSelectGem(index: Int) {
        mutableUiState.update { s -> UiState.Success(s.value?.copy(selectedGemIndex = index)) }
        refreshSubmitEnabled()
    }

    /** Buys the selected gem pack for its price. */
    fun buyGem() {
        val state = uiState.value.value ?: return
        // getOrNull returns null for -1 or for any index past the end of the list, so nothing is
        // bought in those cases.
        val model = state.gems.getOrNull(state.selectedGemIndex) ?: return
        viewModelScope.launch { PurchaseGemSuspendLambda(model, this@SolleTixViewModel).invoke() }
    }
}
