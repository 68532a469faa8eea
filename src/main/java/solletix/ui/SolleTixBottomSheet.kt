/*
 * Shows a modal bottom sheet for buying gem packs. The public composable collects the view model's
 * UI state and draws a skeleton while loading. On success it draws a header with the gem balance,
 * a prompt, a list of selectable gem cards, and buy and decline buttons. Sheet state drives the
 * side effects: each time the sheet reports Expanded, gems are loaded for the calling screen's
 * route and the payment sheet is handed to the view model. When the sheet reaches Hidden while the
 * caller still marks it visible, the latest dismiss callback runs. Card selection and buying go
 * straight to view model method references, so the child composables hold no selection state.
 */
package solletix.ui

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.feature.common.R as CommonR
import app.analytics.AyatLocalAnalytics as LocalAyatAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.AyatBottomSheet
import app.designsystem.icons.AyatFrameButton
import payment.rememberPaymentSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ui.lazylist.AyatLazyColumn
import telrator.ShopGemCard
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer
import app.state.onLoading
import app.state.onSuccess
import app.ui.AyatTextView
import app.analytics.events.PurchaseEvent
import unnamed.AyatTextButton
import app.designsystem.MelrorexTheme

/**
 * Whether anything is drawn depends only on visible, while the sheet state, payment sheet and
 * effect stay remembered for as long as this composable is in composition.
 */
@Composable
fun SolleTixBottomSheet(
    visible: Boolean,
    screenRouteName: String,
    onDismiss: () -> Unit,
    onUpdate: (amount: Int) -> Unit,
    modifier: Modifier = Modifier,
    onNoRightNow: () -> Unit = {},
    viewModel: SolleTixViewModel = hiltViewModel(),
) {
    val analytics = LocalAyatAnalytics.current
    // The effect below is keyed only on the sheet value, so these updated-state holders let it
    // call the newest callbacks without restarting when the caller passes new lambdas.
    val currentUpdate by rememberUpdatedState(onUpdate)
    val currentDismiss by rememberUpdatedState(onDismiss)
    val scope = rememberCoroutineScope()

    val uiStateValue by viewModel.uiState.collectAsState()

    // With the partially expanded step skipped, the sheet goes from Hidden straight to Expanded,
    // so Expanded is the single point where loading starts.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Remembering the validator keeps the same instance across recompositions, so the payment
    // sheet is not rebuilt with a new validator each frame.
    val paymentSheet =
        rememberPaymentSheet(
            remember { PaymentResultValidator() },
        )

    // This effect restarts on every sheet value change, so each reopening that reaches Expanded
    // calls loadGems and setPaymentSheet again.
    LaunchedEffect(sheetState.currentValue) {
        // Load the gems and bind the payment sheet once the sheet is fully shown
        if (sheetState.currentValue == SheetValue.Expanded) {
            viewModel.loadGems(screenRouteName)

            viewModel.setPaymentSheet(paymentSheet)
        }

        // Reaching Hidden through a swipe, an outside tap or hide() reports dismissal, but only
        // while visible is true, so the caller learns the sheet closed.
        if (sheetState.currentValue == SheetValue.Hidden) {
            if (visible) {
                currentDismiss()
            }
        }
    }

    // When visible is false the sheet leaves composition entirely instead of being hidden.
    if (visible) {
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = MelrorexTheme.colorScheme.background,
        ) {
            // The onLoading block draws the skeleton and the onSuccess block receives the loaded
            // view state to build the real content.
            uiStateValue.onLoading {
                SolleTixBottomSheetSkeleton(
                    modifier = modifier,
                )
            }.onSuccess { viewState ->
                val onSelect = remember(viewModel) { viewModel::onSelectGem }
                // Keying on the view model keeps these bound references as the same objects across
                // recompositions, so the container's inputs stay equal and the cards' remembered
                // lambdas are not rebuilt.
                val onBuy = remember(viewModel) { viewModel::buyGem }
                // The decline handler logs the event, starts the hide animation in a coroutine,
                // then calls onNoRightNow at once. Because launch does not suspend, onNoRightNow
                // runs before the animation ends, and the later Hidden state triggers the dismiss
                // path in the effect above.
                val onNoRightNowClick =
                    remember(analytics, screenRouteName, scope, sheetState, viewState, onNoRightNow) {
                        {
                            analytics.track(PurchaseEvent.NoThanksBuyGem(screenRouteName))
                            scope.launch {
                                sheetState.hide()
                            }
                            onNoRightNow()
                        }
                    }

                // All values come from the current success state, so a new state redraws the
                // balance, list and buy button together.
                SolleTixBottomSheetContainer(
                    gems = viewState.gems,
                    gemBalance = viewState.gem,
                    onBuy = onBuy,
                    onSelect = onSelect,
                    onNoRightNow = onNoRightNowClick,
                    canBuy = viewState.canBuy,
                    selectedIndex = viewState.selectedGemIndex,
                    modifier = modifier,
                )
            }
        }
    }
}

/**
 * Stacks the header, prompt, gem list and buttons top to bottom inside shared horizontal padding.
 */
@Composable
private fun SolleTixBottomSheetContainer(
    gems: ImmutableList<ShopGemItemModel>,
    gemBalance: Int,
    onBuy: () -> Unit,
    onSelect: (Int) -> Unit,
    onNoRightNow: () -> Unit,
    canBuy: Boolean,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = MelrorexTheme.spacing.medium)
                .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderContainer(gemBalance = gemBalance)

        MessagesContainer()

        CardsContainer(
            gems = gems,
            onSelect = onSelect,
            selectedIndex = selectedIndex,
        )

        ButtonsContainer(
            onBuy = onBuy,
            onNoRightNow = onNoRightNow,
            canBuy = canBuy,
        )
    }
}

/**
 * Follows the layout of the loaded content with header, cards and buttons on a white background.
 * It has no placeholder for the prompt text.
 */
@Composable
private fun SolleTixBottomSheetSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .background(color = Color.White)
                .padding(horizontal = MelrorexTheme.spacing.medium)
                .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderSkeleton()

        CardsSkeleton()

        ButtonsSkeleton()
    }
}

/**
 * Buy is enabled only when canBuy is true. Decline is always clickable.
 */
@Composable
private fun ButtonsContainer(
    onBuy: () -> Unit,
    onNoRightNow: () -> Unit,
    canBuy: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 34.dp),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both buttons share a 58 dp height, which the skeleton placeholders copy.
        AyatFrameButton(
            text = stringResource(R.string.buy),
            onClick = onBuy,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(58.dp),
            enabled = canBuy,
        )

        AyatTextButton(
            text = stringResource(R.string.no_right_now),
            onClick = onNoRightNow,
            modifier =
                Modifier
                    .height(58.dp),
            style = MelrorexTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.W700,
            ),
        )
    }
}

/**
 * Two full-width 58 dp placeholders stand in for the buy and decline buttons, with slightly more
 * top padding than the real ones.
 */
@Composable
private fun ButtonsSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(
                    top = 40.dp,
                    bottom = MelrorexTheme.spacing.medium,
                )
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        AyatCircleSkeletonBox(
            modifier =
                Modifier
                    .height(58.dp)
                    .fillMaxWidth(),
        )

        AyatCircleSkeletonBox(
            modifier =
                Modifier
                    .height(58.dp)
                    .fillMaxWidth(),
        )
    }
}

@Composable
private fun CardsContainer(
    gems: ImmutableList<ShopGemItemModel>,
    onSelect: (Int) -> Unit,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered here, so the list keeps its scroll position while the
    // selection changes.
    val state = androidx.compose.foundation.lazy.rememberLazyListState()

    // The content lambda is remembered with selectedIndex, gems and onSelect as keys, so the item
    // set is rebuilt only when one of them changes.
    androidx.compose.foundation.lazy.LazyColumn(
        modifier =
            modifier
                .padding(top = MelrorexTheme.spacing.large),
        state = state,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = remember(selectedIndex, gems, onSelect) {
            {
                // Draws one card per gem position. A card is selected when its index equals
                // selectedIndex, so 1 highlights the second card, and any value outside 0 until
                // gems.size, such as -1, highlights none. A card is enabled exactly when its
                // disabled flag is false.
                items(count = gems.size) { index ->
                    ShopGemCard(
                        item = gems[index],
                        isSelected = index == selectedIndex,
                        enabled = gems[index].disabled.not(),
                        onClick =
                            remember(onSelect, index) {
                                {
                                    // The callback gets the list position rather than the gem
                                    // item, so the index must match the order of the gems list
                                    // passed in.
                                    onSelect(index)
                                }
                            },
                    )
                }
            }
        },
    )
}

@Composable
private fun CardsSkeleton(
    modifier: Modifier = Modifier,
) {
    // Three placeholder cards share the row width equally after the spacing between them is taken
    // out.
    Row(
        modifier =
            modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        CardItemSkeleton()

        CardItemSkeleton()

        CardItemSkeleton()
    }
}

/**
 * The RowScope receiver is what makes weight available here. The container is given empty content,
 * so only its transparent body, 2 dp border and rounded shape show.
 */
@Composable
private fun RowScope.CardItemSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonContainer(
        modifier =
            modifier
                .padding(top = MelrorexTheme.spacing.medium)
                .weight(1f),
        backgroundColor = Color.Transparent,
        borderWidth = 2.dp,
        shape = MelrorexTheme.roundedCornerShape.extraLarge,
    ) {
    }
}

/**
 * The balance is placed at the end edge of the full-width box and printed as a plain integer, so
 * 1250 shows as "1250".
 */
@Composable
private fun HeaderContainer(
    gemBalance: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .padding(vertical = MelrorexTheme.spacing.extraSmall)
                .fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The gem icon has no content description, so accessibility services read only the
            // balance number.
            Image(
                painter = painterResource(R.drawable.ic_gem),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )

            AyatTextView(
                text = gemBalance.toString(),
                style =
                    MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.colorScheme.tertiary,
                        fontWeight = FontWeight.W800,
                    ),
            )
        }
    }
}

/**
 * A full-width container with no content stands in for the header.
 */
@Composable
private fun HeaderSkeleton(modifier: Modifier = Modifier) {
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
    }
}

/**
 * Shows a centered prompt that keeps the labelLarge style but overrides it with a fixed 20 sp
 * size, extra-bold weight and the onSurfaceVariant color.
 */
@Composable
private fun MessagesContainer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(MelrorexTheme.spacing.extraSmall)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        AyatTextView(
            text = stringResource(CommonR.string.need_more_gems_let_s_go),
            style =
                MelrorexTheme.typography.labelLarge.copy(
                    color = MelrorexTheme.colorScheme.onSurfaceVariant,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W800,
                    textAlign = TextAlign.Center,
                ),
        )
    }
}
