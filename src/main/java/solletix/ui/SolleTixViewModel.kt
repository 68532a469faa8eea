package solletix.ui

import analytics.AnalyticsEventBus
import app.shop.ShopFetcher
import app.state.UiState
import app.state2.StripePayment
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import solletix.SolleTixBottomSheetViewState
import javax.inject.Inject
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

    val mutableUiState = MutableStateFlow<UiState>(UiState.Loading(SolleTixBottomSheetViewState()))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /** Buying is possible only when at least one gem is enabled and a gem is selected. */
    fun refreshSubmitEnabled() {
        // A null value counts as no gems and no selection. A non-null value of another type throws
        // ClassCastException.
        val currentState = uiState.value.value as SolleTixBottomSheetViewState?
        val anyGemEnabled = (currentState?.gems ?: emptyList()).any { !it.disabled }
        // -1 marks "nothing selected".
        val isSelectedGemValid = (currentState?.selectedGemIndex ?: -1) != -1
        val newState = anyGemEnabled && isSelectedGemValid
        // Always emits Success, even from Loading, and keeps other fields through copy. A null
        // stored value stays null.
        mutableUiState.update { s -> UiState.Success((s.value as SolleTixBottomSheetViewState?)?.copy(canBuy = newState)) }
    }
}
