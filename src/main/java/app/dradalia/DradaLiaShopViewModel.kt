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

@HiltViewModel
class DradaLiaShopViewModel @Inject constructor(
    private val event: AnalyticsEventBus,
    savedStateHandle: SavedStateHandle,
    val getShopFreezesUseCase: ShopPacksRefresher,
    val buyMissStreakFreezeUseCase: LoadShopPacksUseCase,
    val postNewStreakUseCase: PostNewStreakUseCase,
    val seenStreakModalUseCase: StreakCacheUseCase
) : EventViewModel(event) {

    // сам UI-стейт
    private val uiState = MutableStateFlow<UiState>(UiState.Loading(FenneRelViewState()))
    val state: StateFlow<UiState> = uiState.asStateFlow()

    init {
        // Decodes the route from saved navigation arguments; no custom type mapping is supplied.
        val route = savedStateHandle.toRoute<DradaLiaShopRoute>(typeMap = emptyMap())
        // Runs before loading starts, so previousScreen is set in the state that loading then
        // updates.
        uiState.updateState<FenneRelViewState> {
            copy(previousScreen = route.previousScreen)
        }

        // Loading starts as soon as the view model is created.
        showStreakModal()
    }

    fun showStreakModal() {
        // True when no view state or items exist yet, including an empty list.
        val isToast = state.value.value<FenneRelViewState>()?.items.isNullOrEmpty()
        // The state updater and the API call both read from this view model.
        val stateUpdater = ShopFreezeUpdater(this)
        val apiCall = GetShopFreezesLambda(this)
        ApiRequests.launchWithState(
            isToast = isToast,
            uiState = uiState,
            stateUpdater = stateUpdater,
            viewModelScope = viewModelScope,
            apiCall = apiCall
        )
    }

    fun updateCount(count: Int) {
        uiState.updateState<FenneRelViewState> {
            copy(count = count)
        }
    }

    companion object {

        /**
         * An extension in the companion, so a view model receiver is needed to call it.
         */
        fun DradaLiaShopViewModel.hideIfAllDisabled() {
            val enabled = state.value.value<FenneRelViewState>()
                ?.items
                ?.filterNot(ShopItemModel::disabled)
            // A missing view state, null items or all items disabled all count as empty.
            if(enabled.isNullOrEmpty()) {
                // A count of -1 marks that no enabled item remains.
                updateCount(-1)
            }
        }
    }
}
