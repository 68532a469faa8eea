package fennerel

import analytics.AnalyticsEventBus
import app.fennerel.state.FenneRelBottomSheetViewState
import app.shop.BuyFreezePackUseCase
import app.shop.ShopPacksRefresher
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
            // A null data or freeze list counts as empty, so the selection is reset in that case
            // too.
            val freezes = viewModel.state.value.data?.freezes.orEmpty()
            val configuredFreezes = freezes.filter { !it.disabled }

            if (configuredFreezes.isEmpty()) viewModel.setFreezeCount(-1)
        }
    }
    /**
     * Starts as Loading with a default view state, so data is non-null until something writes
     * null.
     */
    val mutableState = MutableStateFlow<UiState<FenneRelBottomSheetViewState?>>(
        UiState.Loading(FenneRelBottomSheetViewState())
    )
    val state: StateFlow<UiState<FenneRelBottomSheetViewState?>> = mutableState.asStateFlow()


    fun setFreezeCount(i: Int) {
        // This always moves the state to Success, even from Loading. If data is null, the result
        // is Success(null), not a default view state.
        mutableState.update {
            UiState.Success(it.data?.copy(selectedFreezeIndex = i))
        }
    }
}
