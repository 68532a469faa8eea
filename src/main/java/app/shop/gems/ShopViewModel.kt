package app.shop.gems

import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.request2.ApiRequests
import app.shop.GetShopUseCase
import app.shop.ShopState
import app.state.UiState
import app.state2.StripePayment
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ShopViewModel: ViewModel responsible for managing shop-related data and actions within the application.
 *
 * It utilizes [GetShopUseCase] to fetch shop information and [StripePayment] for payments.
 *
 * State Management:
 * - Exposes a [StateFlow] named [state] which represents the current state of the shop data.
 * - Initializes the state to [UiState.Idle] with an empty [ShopState].
 *
 * Initialization:
 * - The [init] block stores the previous screen from the navigation route and calls [refreshShop]
 *   to fetch shop data when the ViewModel is created.
 *   - It uses a safe update loop with `compareAndSet` to ensure thread-safe updates to the state flow.
 */
@HiltViewModel
class ShopViewModel @Inject constructor(
    event: AnalyticsEventBus,

    savedStateHandle: SavedStateHandle,
    private val getShopUseCase: GetShopUseCase,
    val stripePayment: StripePayment,
) :
    EventViewModel(event) {

    /**
     * Starts Idle with an empty ShopState, so the cast in init finds a ShopState to copy.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Idle(ShopState()))
    val state: StateFlow<UiState> = uiState.asStateFlow()

    init {
        val navArgs = savedStateHandle.toRoute<ShopRoute>()
        var oldState: UiState
        // Retries when another writer changes uiState between the read and compareAndSet, so that
        // writer's update is not overwritten.
        do {
            oldState = uiState.value
            // If value is not a ShopState the cast throws. If it is null, Success(null) is stored.
            val newState = (oldState.value as ShopState?)?.copy(previousScreen = navArgs.previousScreen)
        } while (!uiState.compareAndSet(oldState, UiState.Success(newState)))

        // Runs after previousScreen is stored, so the load starts from state that already holds
        // it.
        refreshShop(true)
    }

    /** Loads the shop data into [state]. */
    fun refreshShop(showLoader: Boolean) {
        ApiRequests.launchWithState(
            showLoader = showLoader,
            stateFlow = uiState,
            loadFunc = {
                getShopUseCase.load()
            },
            updateReducer = ShopStateUpdater(this),
            scope = viewModelScope
        )
    }
}
