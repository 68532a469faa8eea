/*
 * Shows a modal sheet for buying freezes, driven by the state and events of ShopFreezesViewModel.
 * When the sheet expands it asks the view model for freezes for the current route. When the sheet
 * hides while the caller still marks it visible, onDismiss is called. A BuySuccess event passes
 * energy and gem to onUpdate and then dismisses the sheet. Loading state draws a skeleton, success
 * state draws the container whose buttons call back into the view model, and a second sheet for
 * buying more gems is shown separately from this one.
 */
package fennerel

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.shop.model.ShopItemModel
import app.analytics.AyatLocalAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.AyatBottomSheet
import fennerel.singletons.FenneRelBottomSheetSkeleton
import fennerel.singletons.FenneRelButtonsContainer
import fennerel.singletons.FenneRelCardsContainer
import fennerel.singletons.FenneRelHeaderContainer
import fennerel.singletons.FenneRelMessagesContainer
import designsystem.AyatTheme
import app.analytics.events.PurchaseEvent
import solletix.ui.SolleTixBottomSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import app.state.onLoading
import app.state.onSuccess
import app.shop.purchase.PurchaseResult

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenneRelBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onUpdate: (Int, Int) -> Unit,
    screenRouteName: String,
    modifier: Modifier = Modifier,
    viewModel: ShopFreezesViewModel = hiltViewModel()
) {
    val analyticsTracker = AyatLocalAnalytics.current
    // Held as updated state so the effects below, which are started only once, always call the
    // newest lambdas passed in rather than the ones captured on first composition.
    val updatedOnUpdate = rememberUpdatedState(onUpdate)
    val updatedOnDismiss = rememberUpdatedState(onDismiss)
    val coroutineScope = rememberCoroutineScope()
    val viewState by viewModel.state.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on the settled sheet value, so this runs again every time the sheet reaches a new
    // value, not on every recomposition.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Expanded) {
            viewModel.getFreezes(screenRouteName)
        }
        // Covers hiding by a gesture and by the hide() calls below; the isVisible check stops a
        // repeated dismissal once the caller has already cleared visibility.
        if (sheetState.currentValue == SheetValue.Hidden && isVisible) {
            updatedOnDismiss.value()
        }
    }
    if (isVisible) {
        // Because it sits inside the isVisible branch, this collector starts when the sheet
        // becomes visible and is cancelled when it stops, so events are handled only while the
        // sheet is shown.
        LaunchedEffect(key1 = Unit) {
            viewModel.event.collectEvents { event ->
                if (event is PurchaseResult.BuySuccess) {
                    updatedOnUpdate.value(event.energy, event.gem)
                    updatedOnDismiss.value()
                }
            }
        }
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = AyatTheme.colorScheme.background
        ) {
            // Only the loading and success branches draw content; any other state leaves the sheet
            // body empty.
            viewState.onLoading {
                FenneRelBottomSheetSkeleton(modifier = modifier)
            }.onSuccess { viewState ->
                val buyMoreGemAction: () -> Unit = remember(analyticsTracker, screenRouteName, coroutineScope, sheetState) {
                    {
                        // Hiding the sheet leads to the dismissal at the top effect, which turns
                        // isVisible false and so allows the gem sheet below to appear.
                        viewModel.showBuyMoreGem()
                        coroutineScope.launch { sheetState.hide() }
                    }
                }
                val sheetDismissAction: () -> Unit = remember(coroutineScope, sheetState, viewModel) {
                    {
                        // invokeOnCompletion runs after hide() finishes, or also if it is
                        // cancelled, so selection is always reset to -1 (no card) for the next
                        // opening.
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.selectFreeze(-1) }
                    }
                }
                FenneRelBottomSheetContainer(
                    freezes = viewState.freezes,
                    gem = viewState.gem,
                    selectedFreezeIndex = viewState.selectedFreezeIndex,
                    freeze = viewState.freeze,
                    maxFreeze = viewState.maxFreeze,
                    isBuying = viewState.isBuying,
                    visibleBuyMoreGem = viewState.visibleBuyMoreGem,
                    onBuyMoreGem = buyMoreGemAction,
                    onBuy = viewModel::buyFreeze,
                    onDismiss = sheetDismissAction,
                    onSelectFreeze = viewModel::selectFreeze,
                    modifier = modifier
                )
            }
        }
    }
    // Shown only when the state flag is set and this sheet is not visible, so the two sheets never
    // show together; a null state value counts as not showing.
    SolleTixBottomSheet(
        visible = viewState.value?.isShowingTelraTor == true && !isVisible,
        screenRouteName = screenRouteName,
        onDismiss = viewModel::dismissBuyMoreGem,
        onUpdate = {}
    )
}

/**
 * Lays out header, messages, freeze cards and buttons top to bottom, passing the selection and
 * buying flags down from the view state.
 */
@Composable
private fun FenneRelBottomSheetContainer(
    freezes: ImmutableList<ShopItemModel>,
    gem: Int,
    selectedFreezeIndex: Int,
    freeze: Int,
    maxFreeze: Int,
    isBuying: Boolean,
    visibleBuyMoreGem: Boolean,
    onBuyMoreGem: () -> Unit,
    onBuy: () -> Unit,
    onDismiss: () -> Unit,
    onSelectFreeze: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = AyatTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium)
    ) {
        FenneRelHeaderContainer(gem, maxFreeze, freeze)
        FenneRelMessagesContainer()
        FenneRelCardsContainer(freezes, selectedFreezeIndex, onSelectFreeze)
        // Buying is only possible once a freeze card has been selected
        val isFreezeSelected = selectedFreezeIndex != -1
        // Arguments are positional, so their order must match the parameters of
        // FenneRelButtonsContainer.
        FenneRelButtonsContainer(
            stringResource(R.string.no_thanks),
            isBuying,
            isFreezeSelected,
            visibleBuyMoreGem,
            onBuy,
            onBuyMoreGem,
            onDismiss
        )
    }
}
