/*
 * Composes the energy sheet, driven by the view model's state flow. JalriVexBottomSheet creates
 * the scope, the sheet state and two effects only while show is true. The first effect loads the
 * packs. The second listens for BuySuccess on the event bus, passes gem and energy to the caller,
 * then dismisses. The sheet body shows a skeleton while loading and JalriVexContent once the state
 * succeeds. JalriVexContent turns the view model, scope and sheet state into remembered click
 * callbacks for the container.
 */
package app.shop.compose

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsSink
import app.jalrivex.JalriVexBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ai.melrorex.android.feature.home.R
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AyatLocalAnalytics
import app.shop.purchase.PurchaseResult
import app.state.onLoading
import app.state.onSuccess
import bottomsheet.AyatBottomSheet

/** Content of the energy shop sheet for the given view state. */
@Composable
private fun JalriVexContent(
    viewState: JalriVexBottomSheetViewState,
    viewModel: JalriVexViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    eventSink: AnalyticsSink,
    payload: String,
    onDismiss: () -> Unit,
    screenRouteName: String,
    modifier: Modifier,
) {
    // Remembered per view model, so the callback instances stay the same across recompositions and
    // the container sees stable parameters.
    val onSelectClick = remember(viewModel) { SelectEnergyRef(viewModel) }
    val onBuyClick = remember(viewModel) { BuyEnergyRef(viewModel) }
    // Only animates the sheet closed; it never calls onDismiss.
    val onBuyMoreGems: () -> Unit = remember(scope, sheetState, viewModel) {
        {
            scope.launch {
                sheetState.hide()
            }
        }
    }
    // invokeOnCompletion also runs when the hide job is cancelled, so onDismiss fires even if the
    // animation is interrupted.
    val onCloseClick: () -> Unit = remember(eventSink, payload, scope, sheetState, viewState, onDismiss) {
        {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                onDismiss()
            }
        }
    }
    // selectedIndex is -1 after a purchase, meaning no pack is selected.
    jalriVexBottomSheetContainer(
        energies = viewState.energies,
        gem = viewState.gem,
        onBuyClick = onBuyClick,
        onBuyMoreGems = onBuyMoreGems,
        fullChargeTime = viewState.fullChargeTime,
        onSelectClick = onSelectClick,
        onCloseClick = onCloseClick,
        canBuy = viewState.canBuy,
        visibleBuyMoreGem = viewState.visibleBuyMoreGem,
        selectedIndex = viewState.selectedEnergyIndex,
        screenRouteName = screenRouteName,
        modifier = modifier,
    )
}

/**
 * The energy sheet of the learning path: it opens when a lesson needs energy, loads the energy
 * packs each time it shows, and buys the selected pack with gems. After a purchase the new gem and
 * energy counts go to [onHaveEnoughEnergy] and the sheet closes.
 */
@Composable
fun JalriVexBottomSheet(
    show: Boolean,
    screenRoute: String,
    onDismiss: () -> Unit,
    onHaveEnoughEnergy: (Int, Int) -> Unit,
    noThanksLabel: String,
    modifier: Modifier = Modifier,
    viewModel: JalriVexViewModel = hiltViewModel(),
) {
    // Returning before anything is remembered drops the scope, sheet state and effects when show
    // turns false. Showing the sheet again restarts both effects, so the packs reload on every
    // opening.
    if (!show) return
    val state by viewModel.viewState.collectAsState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val analytics = AyatLocalAnalytics.current
    // rememberUpdatedState lets the long-running collector below call the newest callbacks without
    // restarting.
    val currentOnEnergy by rememberUpdatedState(onHaveEnoughEnergy)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Keyed on Unit, so it runs once per entry into composition; a changed screenRoute while shown
    // does not reload.
    LaunchedEffect(Unit) { viewModel.loadEnergies(screenRoute) }
    LaunchedEffect(Unit) {
        // Only BuySuccess is handled. Its gem and energy values fill onHaveEnoughEnergy's two Int
        // parameters in that order, then the sheet is dismissed.
        viewModel.event.collectEvents { event ->
            if (event is PurchaseResult.BuySuccess) {
                currentOnEnergy(event.gem, event.energy)
                currentOnDismiss()
            }
        }
    }
    AyatBottomSheet(onDismiss = onDismiss, sheetState = sheetState, modifier = modifier) {
        // onLoading shows the skeleton; onSuccess shows the content built from the loaded view
        // state.
        state.onLoading { jalriVexBottomSheetSkeleton(Modifier) }.onSuccess { viewState ->
            JalriVexContent(
                viewState = viewState,
                viewModel = viewModel,
                scope = scope,
                sheetState = sheetState,
                eventSink = analytics,
                payload = noThanksLabel,
                onDismiss = onDismiss,
                screenRouteName = screenRoute,
                modifier = Modifier,
            )
        }
    }
}
