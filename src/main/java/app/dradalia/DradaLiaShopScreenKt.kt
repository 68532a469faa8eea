/*
 * Renders the freeze shop screen. DradaLiaShopScreen collects the view model's state and one-off
 * events, then passes each view state to FenneRelScreenContainer and to a bottom sheet for buying
 * more gems. User actions flow back into the view model as callbacks, either directly or through
 * small function objects that update its state. FenneRelScreenContainer only lays out the header,
 * messages, cards and buttons from the values it is given.
 */
package app.dradalia

import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.feature.home.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AyatLocalAnalytics as LocalAnalytics
import app.compose.ToastState
import app.designsystem.AyatTheme
import app.ui.base.AyatScaffold
import fennerel.singletons.FenneRelButtonsContainer
import fennerel.singletons.FenneRelCardsContainer
import fennerel.singletons.FenneRelHeaderContainer
import fennerel.singletons.FenneRelMessagesContainer
import solletix.ui.SolleTixBottomSheet
import kotlinx.collections.immutable.ImmutableList
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel

@Composable
fun DradaLiaShopScreen(
    onBack: () -> Unit,
    onExit: () -> Unit,
    onComplete: (String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DradaLiaShopViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val snackbarHost = remember { ToastState() }
    val analytics = LocalAnalytics.current
    val uiState by viewModel.state.collectAsState()
    // rememberUpdatedState lets the event collector, which is launched only once, call the latest
    // onComplete and onBack from the caller rather than the ones from the first composition.
    val onCompleteState = rememberUpdatedState(onComplete)
    val onBackState = rememberUpdatedState(onBack)

    // The system back gesture goes to onExit. onBack is only handed to the event handler below.
    BackHandler(onBack = onExit)

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when the screen leaves it.
    LaunchedEffect(Unit) {
        // Each event goes to a new EventHandlerContinuation that holds the toast state, the
        // context and the updated callbacks.
        viewModel.event.collectEvents { event ->
            EventHandlerContinuation(snackbarHost, context, onCompleteState, onBackState)(event)
        }
    }

    // The single isBuying flag feeds canBuyThisFreeze and, negated, isPurchaseSuccess, so exactly
    // one of the two is true. The remember(viewModel) wrappers keep one function object per view
    // model across recompositions. onRetry fetches the freezes again.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        uiState = uiState,
        content = { viewState, paddingValues ->
            FenneRelScreenContainer(
                modifier = Modifier.padding(paddingValues),
                items = viewState.freezes,
                gemCount = viewState.gem,
                freezeCount = viewState.freeze,
                selectedIndex = viewState.selectedFreezeIndex,
                streakCount = viewState.maxFreeze,
                canBuyThisFreeze = viewState.isBuying,
                isLoadingPurchase = viewState.visibleBuyMoreGem,
                isPurchaseSuccess = !viewState.isBuying,
                onSelected = remember(viewModel) { SelectFreezeFunction(viewModel) },
                onShowBuyMoreGems = remember(viewModel) { ShowBuyMoreGemFunction(viewModel) },
                onPurchase = viewModel::buyFreeze,
                onGameEntry = { viewModel.unlock(analytics) },

            )
            SolleTixBottomSheet(
                viewState.isShowingTelraTor,
                "Blocker",
                remember(viewModel) { DismissBuyMoreGemFunction(viewModel) },
                {}
            )
        },
        onRetry = viewModel::getFreezes,
        topBar = {},
        toastState = snackbarHost
    )

}

/**
 * Stateless layout that reads only its parameters and reports user actions through the callbacks.
 */
@Composable
private fun FenneRelScreenContainer(
    items: ImmutableList<ShopItemModel>,
    gemCount: Int,
    freezeCount: Int,
    selectedIndex: Int,
    streakCount: Int,
    canBuyThisFreeze: Boolean,
    isLoadingPurchase: Boolean,
    isPurchaseSuccess: Boolean,
    onPurchase: () -> Unit,
    onShowBuyMoreGems: () -> Unit,
    onSelected: (Int) -> Unit,
    onGameEntry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween keeps the header at the top and the buttons at the bottom, with the messages
    // and cards between them.
    Column(
        modifier = modifier
            .padding(horizontal = AyatTheme.spacing.medium)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        FenneRelHeaderContainer(gemCount, streakCount, freezeCount)
        Column(verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium)) {
            FenneRelMessagesContainer()
            FenneRelCardsContainer(items, selectedIndex, onSelected)
        }
        // A freeze counts as selected once the index is non-negative
        val hasSelection = selectedIndex >= 0
        // The arguments are positional, so their order must match the parameter list of
        // FenneRelButtonsContainer; only isCancelEnabled is named.
        FenneRelButtonsContainer(
            stringResource(R.string.start_new_streak),
            canBuyThisFreeze,
            hasSelection,
            isLoadingPurchase,
            onPurchase,
            onShowBuyMoreGems,
            onGameEntry,
            isCancelEnabled = isPurchaseSuccess
        )
    }
}
