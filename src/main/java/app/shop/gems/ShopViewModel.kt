package app.shop.gems

import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.request2.ApiRequests
import app.shop.ShopDataUseCase as GetShopUseCase
import app.shop.ShopState
import app.state.UiState
import app.state2.StripePayment
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
    @JvmField val uiState = MutableStateFlow<UiState<ShopState>>(UiState.Idle(ShopState()))
    val state: StateFlow<UiState<ShopState>> = uiState.asStateFlow()

    init {
        val navArgs = savedStateHandle.toRoute<ShopRoute>()
        var oldState: UiState<ShopState>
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
            keepSuccess = !showLoader,
            state = uiState,
            block = {
                getShopUseCase.load()
            },
            onSuccess = { shop: ShopModel -> showShop(shop) },
            scope = viewModelScope
        )
    }

    private fun showShop(shop: ShopModel) {
        uiState.update {
            UiState.Success(
                it.value?.copy(
                    gemCount = shop.gem,
                    freeze = shop.freeze,
                    maxFreeze = shop.maxFreeze,
                    gemItems = shop.gems,
                    energyItem = shop.energyCard,
                    freezeItem = shop.freezeCard,
                )
            )
        }
    }

    /** Loads the shop again, as the error screen's retry does. */
    fun getShop() = refreshShop(true)

    /**
     * Hands the screen's payment sheet to the payment while the screen shows; a gem purchase
     * reports its outcome there.
     */
    suspend fun collectPurchaseRequests(paymentSheet: PaymentSheet) {
        SavePaymentSelectionLambda(this, paymentSheet)(viewModelScope)
    }

    /** A gem pack was tapped: it is bought for its price (at least one unit of currency). */
    fun onGemClick(item: ShopGemItemModel) {
        viewModelScope.launch { BuyGemLambda(item, this@ShopViewModel)(this) }
    }

    /** The energy card opens the energy sheet, the freeze card the freeze sheet. */
    fun onShopItemClick(item: ShopItemModel) {
        uiState.update {
            UiState.Success(
                when (item.packType) {
                    ShopPackType.ENERGY -> it.value?.copy(energySheetVisible = true)
                    ShopPackType.FREEZE -> it.value?.copy(freezeSheetVisible = true)
                    ShopPackType.GEM -> it.value
                }
            )
        }
    }

    fun dismissJalriVexBottomSheet() {
        uiState.update { UiState.Success(it.value?.copy(energySheetVisible = false)) }
    }

    fun dismissFenneRelBottomSheet() {
        uiState.update { UiState.Success(it.value?.copy(freezeSheetVisible = false)) }
    }

    /** Energy was bought on the energy sheet: the sheet closes and the balances load again. */
    fun onWatchVideoForEnergy() {
        dismissJalriVexBottomSheet()
        refreshShop(false)
    }

    /** A freeze was bought on the freeze sheet: the sheet closes and the balances load again. */
    fun onWatchVideoForFreeze() {
        dismissFenneRelBottomSheet()
        refreshShop(false)
    }
}
