package app.shop.compose

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsSink
import app.jalrivex.JalriVexBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of the energy shop sheet for the given view state. */
@Composable
private inline fun JalriVexContent(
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
    // Remembered per viewModel, so both handlers keep their identity across recompositions.
    val onSelectClick = remember(viewModel) { SelectEnergyRef(viewModel) }
    val onBuyClick = remember(viewModel) { BuyEnergyRef(viewModel) }
    // Only hides the sheet; it does not call onDismiss.
    val onBuyMoreGems: () -> Unit = remember(scope, sheetState, viewModel) {
        {
            scope.launch {
                sheetState.hide()
            }
        }
    }
    // Keyed on viewState as well, so a new callback is built whenever the state changes.
    val onCloseClick: () -> Unit = remember(eventSink, payload, scope, sheetState, viewState, onDismiss) {
        {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                onDismiss()
            }
        }
    }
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
