/*
 * Draws the energy bottom sheet from state owned by the caller. The pack list, the selected index
 * and whether buying is allowed all arrive as parameters, and clicks only report back through
 * callbacks. The container lays out one card per pack, and each card reports its own index, so the
 * caller can store the selection and recompute canBuy. The skeleton stands in for the container
 * while the packs load.
 */
package app.shop.compose

import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatButton
import app.ui.AyatTextView
import kotlinx.collections.immutable.ImmutableList

/**
 * The energy sheet's body: the gem balance and full-charge time, one card per energy pack, the
 * buy button (enabled once a buyable pack is selected), "buy more gems" when the server offers it,
 * and the close button.
 */
@Composable
internal fun jalriVexBottomSheetContainer(
    energies: ImmutableList<ShopItemModel>,
    gem: Int,
    onBuyClick: () -> Unit,
    onBuyMoreGems: () -> Unit,
    fullChargeTime: String,
    onSelectClick: (Int) -> Unit,
    onCloseClick: () -> Unit,
    canBuy: Boolean,
    visibleBuyMoreGem: Boolean,
    selectedIndex: Int,
    screenRouteName: String,
    modifier: Modifier = Modifier,
) {
    // All rows share medium padding and medium gaps and are centred horizontally, so no row needs
    // spacing of its own.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AyatTextView(
            text = stringResource(R.string.want_to_recharge_your_energy),
            style = MelrorexTheme.typography.titleMedium,
        )
        // SpaceBetween puts the gem balance at the start edge and the charge time at the end edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            AyatTextView(text = "${stringResource(R.string.my_gems)} $gem")
            // An empty time hides the label instead of showing its prefix alone.
            if (fullChargeTime.isNotEmpty()) {
                AyatTextView(text = "${stringResource(ai.melrorex.android.feature.common.R.string.full_in)} $fullChargeTime")
            }
        }
        // The list index serves as the selection id. A card is highlighted when its index equals
        // selectedIndex, so an index outside the list, for example -1, highlights none. Disabled
        // packs are still listed and are passed to their card as unavailable.
        energies.forEachIndexed { index, item ->
            jalriVexCardItem(
                item = item,
                isSelected = index == selectedIndex,
                isAvailable = !item.disabled,
                onCardClick = { onSelectClick(index) },
            )
        }
        // The button does not look at the selection itself; it is enabled only by canBuy, which
        // the caller computes.
        AyatButton(
            text = stringResource(R.string.buy),
            onClick = onBuyClick,
            enabled = canBuy,
            modifier = Modifier.fillMaxWidth(),
            disabledContainerColor = MelrorexTheme.colorScheme.outline,
            disabledContentColor = MelrorexTheme.extendedColors.textPrimary,
        )
        if (visibleBuyMoreGem) {
            AyatButton(
                text = stringResource(R.string.buy_more_gem),
                onClick = onBuyMoreGems,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Closing is offered whatever the selection or balance.
        AyatButton(
            text = stringResource(R.string.no_thanks),
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * One energy pack: its icon, title and gem price; a pack the server marks disabled (not enough
 * gems, energy full) can't be selected.
 */
@Composable
internal fun jalriVexCardItem(
    item: ShopItemModel,
    isSelected: Boolean,
    isAvailable: Boolean,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        enabled = isAvailable,
        selected = isSelected,
        onClick = onCardClick,
        // A card, not a filled button: white with a grey edge, light green with a green edge once
        // selected, grey while it can't be bought.
        borderColor = MelrorexTheme.colorScheme.background,
        pressedBorderColor = MelrorexTheme.extendedColors.border,
        containerColor = MelrorexTheme.extendedColors.selectedBackground,
        selectedColor = MelrorexTheme.colorScheme.primary,
        disabledContainerColor = MelrorexTheme.colorScheme.surfaceVariant,
    ) {
        // SpaceBetween pushes the pack's icon and title to the start edge and its gem price to the
        // end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MelrorexTheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AyatAsyncImage(item.mainIcon, modifier = Modifier.size(24.dp))
                AyatTextView(text = item.title, modifier = Modifier.padding(start = 8.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                AyatAsyncImage(item.gemIcon, modifier = Modifier.size(24.dp))
                // The gem cost is shown as a plain integer, with no formatting.
                AyatTextView(text = item.costGem.toString(), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The energy sheet while its packs load. */
@Composable
internal fun jalriVexBottomSheetSkeleton(modifier: Modifier = Modifier) {
    // The box spans the full sheet width, so the skeleton fills the same width as the real
    // content.
    Box(modifier = modifier.fillMaxWidth()) {
        // The lambda runs with this BoxScope as its receiver; what it draws lives in
        // JalriVexSingletons.
        JalriVexSingletons.skeletonLambda(this)
    }
}
