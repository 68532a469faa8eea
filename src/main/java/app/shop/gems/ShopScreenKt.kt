/*
 * Renders the shop screen: a scrolling list of gem packs followed by two fixed item cards (energy
 * and freeze), a top bar with a close button and the gem balance, and two bottom sheets.
 * ShopScreen reads the view model's state flow and passes it to AyatScaffold, which gets the list
 * content, a skeleton list and the top bar as separate lambdas. Taps go back to the view model
 * through method references, and the view model's state flags decide which sheet is visible.
 * Purchase results come back through a listener tied to the screen's toast state.
 */
package app.shop.gems

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.feature.home.R as HomeR
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ToastState
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatIconButton
import app.shop.compose.JalriVexBottomSheet
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import rennotia.orZero
import payment.rememberPaymentSheet
import fennerel.FenneRelBottomSheet
import telrator.ShopGemCard
import kotlinx.collections.immutable.ImmutableList
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer
import ui.designsystem.utils.noneColor
import ui.designsystem.utils.noneElevation
import ui.lazylist.AyatLazyColumn

/**
 * Clicking hands the whole model back, so one handler serves both the energy and the freeze card;
 * when model.disabled is true the Card is built with enabled false and does not react to clicks.
 */
@Composable
private fun ShopCard(
    model: ShopItemModel,
    onClick: (ShopItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.noneColor(),
        elevation = CardDefaults.noneElevation(),
        border = BorderStroke(width = 2.dp, color = MelrorexTheme.extendedColors.border),
        enabled = !model.disabled,
        onClick = { onClick(model) }
    ) {
        // Items are top-aligned, so a long description grows the card downward without re-centring
        // the 64dp icon.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = MelrorexTheme.spacing.large,
                vertical = 12.dp
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large)
        ) {
            ShopCardIcon(icon = model.mainIcon)
            ShopCardContent(model = model)
        }
    }
}

/**
 * A RowScope extension, so weight(1f) can give the text column all the width the icon leaves and
 * long titles wrap instead of pushing the row wider.
 */
@Composable
private fun RowScope.ShopCardContent(
    model: ShopItemModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        ShopCardTitle(title = model.title)
        ShopCardMessage(message = model.description)

        // The two branches are exclusive: once maxReached is true, the gem cost is hidden and
        // subDescription is shown in its place.
        if (model.maxReached) {
            AyatTextView(
                text = model.subDescription,
                modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.extendedColors.secondaryText,
                    fontWeight = FontWeight.W800
                )
            )
        } else {
            ShopCardCost(
                gems = model.costGem,
                gemIcon = model.gemIcon
            )
        }
    }
}

/**
 * Shows the item's price using the remote gemIcon URL at 24dp; the top bar instead uses the
 * bundled ic_gem drawable.
 */
@Composable
private fun ShopCardCost(gems: Int, gemIcon: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AyatAsyncImage(gemIcon, modifier = Modifier.size(24.dp))
        AyatTextView(
            text = gems.toString(),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.colorScheme.tertiary,
                fontWeight = FontWeight.W700
            )
        )
    }
}

@Composable
private fun ShopCardIcon(icon: String, modifier: Modifier = Modifier) {
    AyatAsyncImage(icon, modifier = modifier.size(64.dp))
}

@Composable
private fun ShopCardMessage(message: String, modifier: Modifier = Modifier) {
    AyatTextView(
        text = message,
        modifier = modifier,
        style = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.extendedColors.secondaryText,
            fontWeight = FontWeight.W500
        )
    )
}

@Composable
private fun ShopCardTitle(title: String, modifier: Modifier = Modifier) {
    AyatTextView(
        text = title,
        modifier = modifier,
        style = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.W800,
            fontSize = 18.sp
        )
    )
}

/**
 * A single skeleton row: a transparent box with a 2dp border, like the real cards' border, holding
 * one 100x20dp placeholder bar.
 */
@Composable
private fun ShopItemSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonContainer(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = Color.Transparent,
        borderWidth = 2.dp
    ) {
        ShopTitleSkeleton()
    }
}

/**
 * Builds the list in a fixed order: every gem pack by index, then the energy card, then the freeze
 * card. Three gem items give five rows. The rows have no keys, so each one is tracked by its
 * position in the list.
 */
@Composable
private fun ShopListContent(
    gemItems: ImmutableList<ShopGemItemModel>,
    energyItem: ShopItemModel,
    freezeItem: ShopItemModel,
    onGemClick: (ShopGemItemModel) -> Unit,
    onItemClick: (ShopItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        contentPadding = PaddingValues(MelrorexTheme.spacing.large),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large)
    ) {
        items(count = gemItems.size) {
            val currentItem = gemItems[it]
            // Arguments are positional; the third is the negation of the gem item's disabled flag,
            // and the click lambda captures this row's item rather than the index.
            ShopGemCard(
                currentItem,
                false,
                !currentItem.disabled,
                { onGemClick(currentItem) }
            )
        }

        item {
            ShopCard(
                model = energyItem,
                onClick = onItemClick
            )
        }

        item {
            ShopCard(
                model = freezeItem,
                onClick = onItemClick
            )
        }
    }
}

/**
 * Always draws ten placeholder rows, whatever the number of real items, and turns off user
 * scrolling so the placeholder list cannot be scrolled.
 */
@Composable
private fun ShopListSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        contentPadding = PaddingValues(MelrorexTheme.spacing.large),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large),
        userScrollEnabled = false,
    ) {
        items(10) {
            ShopItemSkeleton()
        }
    }
}

@Composable
fun ShopScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ShopViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on every emission of the view model's state flow; state
    // is used both for the scaffold and for the top bar's gem count.
    val state by viewModel.state.collectAsState()
    // Remembered once per composition, so the same ToastState goes to the purchase listener and to
    // the scaffold that displays the toasts.
    val toastState = remember { ToastState() }

    // Keyed on toastState, so the listener is rebuilt only if the toast state instance changes,
    // and the payment sheet below gets the same listener across recompositions.
    val paymentResultListener = remember(toastState) {
        PurchaseResultListener(toastState)
    }
    val paymentSheet = rememberPaymentSheet(paymentResultListener)
    // hand the payment sheet to the view model
    LaunchedEffect(paymentSheet) {
        viewModel.collectPurchaseRequests(paymentSheet)
    }

    // onRetry is wired to getShop, so a retry from the scaffold asks the view model to load the
    // shop again.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        uiState = state,
        onRetry = viewModel::getShop,
        content = { viewState, padding ->
            ShopListContent(
                gemItems = viewState.gemItems,
                energyItem = viewState.energyItem,
                freezeItem = viewState.freezeItem,
                onGemClick = viewModel::onGemClick,
                onItemClick = viewModel::onShopItemClick,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )

            JalriVexBottomSheet(
                show = viewState.energySheetVisible,
                screenRoute = LearningPathRoute.screenRoute,
                onDismiss = viewModel::dismissJalriVexBottomSheet,
                onHaveEnoughEnergy = { _, _ -> viewModel.onWatchVideoForEnergy() },
                noThanksLabel = stringResource(R.string.no_thanks)
            )

            FenneRelBottomSheet(
                isVisible = viewState.freezeSheetVisible,
                onDismiss = viewModel::dismissFenneRelBottomSheet,
                onUpdate = { _, _ -> viewModel.onWatchVideoForFreeze() },
                screenRouteName = DailyStreakRoute.screenRoute
            )
        },
        skeleton = {
            ShopListSkeleton()
        },
        toastState = toastState,
        topBar = {
            ShopTopBar(
                onClose = onClose,
                gemCount = state.value?.gemCount.orZero()
            )
        }
    )
}

/**
 * A Box rather than a Row, so the title is centred on the full bar width no matter how wide the
 * close button or the gem counter are.
 */
@Composable
private fun ShopTopBar(
    onClose: () -> Unit,
    gemCount: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.large),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the start edge; the 24dp size is set on the button itself, apart from the
        // bar's padding.
        AyatIconButton(
            onClick = onClose,
            painter = painterResource(R.drawable.ic_close),
            size = 24.dp,
            modifier = Modifier.align(alignment = Alignment.CenterStart)
        )

        AyatTextView(
            text = stringResource(HomeR.string.shop),
            modifier = Modifier.align(alignment = Alignment.Center),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.onBackground,
                fontWeight = FontWeight.W700,
                fontSize = 20.sp
            )
        )

        // Pinned to the end edge opposite the close button, showing the count passed in by
        // ShopScreen.
        TopBarGem(
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            gems = gemCount
        )
    }
}

@Composable
private fun TopBarGem(
    gems: Int,
    modifier: Modifier = Modifier
) {
    // Uses the bundled ic_gem drawable at 29dp with no content description, followed by the
    // balance as plain text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_gem),
            contentDescription = null,
            modifier = Modifier.size(29.dp)
        )
        AyatTextView(
            text = gems.toString(),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.colorScheme.tertiary,
                fontWeight = FontWeight.W700
            )
        )
    }
}

/**
 * The fixed 100x20dp size gives every placeholder row the same height, whatever real titles it
 * stands in for.
 */
@Composable
private fun ShopTitleSkeleton(modifier: Modifier = Modifier) {
    AyatCircleSkeletonBox(
        modifier.width(100.dp).height(20.dp),
    )
}

@Composable
private fun ShopTypeTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    AyatTextView(
        text = title,
        modifier = modifier,
        style = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.colorScheme.onBackground,
            fontWeight = FontWeight.W700,
            fontSize = 20.sp
        )
    )
}
