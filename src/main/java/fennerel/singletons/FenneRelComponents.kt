/*
 * Builds a purchase sheet from stateless composables: a header with two icon-and-count badges, two
 * centered text lines, a two-column grid of selectable shop item cards, and a column of buy,
 * buy-more and cancel buttons. Selection is owned by the caller. The grid marks the card whose
 * index equals selectedIndex and sends clicks back as indexes through onItemClick. Skeleton
 * composables copy the card and button sizes so a loading state can show the same layout before
 * any items arrive.
 */
package fennerel.singletons

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.shop.model.ShopItemModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import kotlinx.collections.immutable.ImmutableList
import app.ui.AyatTextView
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer
import unnamed.AyatTextButton
import ui.lazylist.AyatLazyGrid

/**
 * Shows two badges pushed to opposite edges by SpaceBetween. The first reads
 * "freezeCount/maxFreezes" with no clamping, so 1 and 2 give "1/2" and 3 and 2 give "3/2". The
 * second shows gemCount as a plain number.
 */
@Composable
fun FenneRelHeaderContainer(
    gemCount: Int,
    maxFreezes: Int,
    freezeCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .padding(vertical = MelrorexTheme.spacing.extraSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        FenneRelCoinItemContent(
            painterResource(R.drawable.ic_streak_freeze),
            MelrorexTheme.colorScheme.tertiaryContainer,
            "$freezeCount/$maxFreezes",
        )
        FenneRelCoinItemContent(
            painterResource(R.drawable.ic_gem),
            MelrorexTheme.colorScheme.tertiary,
            gemCount.toString(),
        )
    }
}

/**
 * Shows two centered lines in onSurfaceVariant. The first overrides the labelLarge size with 20sp
 * ExtraBold. The second keeps the labelLarge size and uses SemiBold.
 */
@Composable
fun FenneRelMessagesContainer(modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AyatTextView(
            stringResource(ai.melrorex.android.feature.common.R.string.protect_your_streak_with_streak_freeze),
            style = MelrorexTheme.typography.labelLarge.copy(
                color = MelrorexTheme.colorScheme.onSurfaceVariant,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center
            )
        )
        AyatTextView(
            stringResource(ai.melrorex.android.feature.common.R.string.freezes_work_for_up_to_2_consecutive_days),
            style = MelrorexTheme.typography.labelLarge.copy(
                color = MelrorexTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Lays the items out in a fixed two-column grid. Selection comes only from comparing each index
 * with selectedIndex, so an out-of-range value such as -1 highlights no card. Clicks report the
 * card's position in freezes rather than its model.
 */
@Composable
fun FenneRelCardsContainer(
    freezes: ImmutableList<ShopItemModel>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered, so the grid keeps its scroll position across recompositions.
    val lazyGridState = rememberLazyGridState()
    AyatLazyGrid(
        GridCells.Fixed(2),
        lazyGridState,
        modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium)
    ) {
        // Cells are generated by position, so index always lies in 0 until freezes.size when the
        // list is read.
        items(freezes.size) { index ->
            val item = freezes[index]
            val isSelected = index == selectedIndex
            // isSelected and isEnabled are computed independently, so a disabled item can still be
            // drawn as selected if selectedIndex points at it.
            val isEnabled = !item.disabled
            // FenneRelCardItem hands the model to onClick, but this lambda ignores it and forwards
            // the captured index instead.
            FenneRelCardItem(
                item,
                isSelected,
                isEnabled,
                { onItemClick(index) }
            )
        }
    }
}

/**
 * Draws a 32dp icon followed by ExtraBold text tinted with color. The null content description
 * leaves the image out of accessibility announcements, so only the text is read.
 */
@Composable
fun FenneRelCoinItemContent(icon: Painter, color: Color, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall)
    ) {
        Image(
            icon,
            null,
            modifier = Modifier.size(32.dp)
        )
        AyatTextView(
            text,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = color,
                fontWeight = FontWeight.ExtraBold
            )
        )
    }
}

/**
 * Two independent flags drive the card. Selection sets the border color: primary when selected,
 * accent otherwise. Enablement sets the title and cost color and whether the card reacts to
 * clicks. When clicked, the card calls onClick with its own model.
 */
@Composable
fun FenneRelCardItem(
    model: ShopItemModel, isSelected: Boolean, isEnabled: Boolean, onClick: (ShopItemModel) -> Unit, modifier: Modifier = Modifier
) {
    val borderColor =
        if (isSelected) MelrorexTheme.colorScheme.primary
        else MelrorexTheme.extendedColors.accent
    val textColor =
        if (isEnabled) MelrorexTheme.colorScheme.tertiaryContainer
        else MelrorexTheme.extendedColors.accentContainer
    val cornerRadius = MelrorexTheme.roundedCornerShape.medium
    // fillMaxSize makes the card take the whole grid cell it is given.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(cornerRadius)
            .border(2.dp, borderColor, cornerRadius)
            .clickable(
                enabled = isEnabled,
                onClick = { onClick(model) }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The tick is drawn in the Box on top of the content column, at the top-end corner, only
        // while the card is selected.
        if (isSelected) {
            Image(
                painterResource(R.drawable.ic_tick_circle_fill), null,
                modifier = Modifier
                    .padding(MelrorexTheme.spacing.small)
                    .align(Alignment.TopEnd)
                    .size(20.dp)
            )
        }
        // The 21dp padding, 66dp icon and 32dp gem icon are repeated in
        // FenneRelCardItemSkeleton; changing one without the other makes the loading state jump
        // when real cards appear.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 21.dp, vertical = MelrorexTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loads the item's main icon asynchronously into a fixed 66dp square, so the card
            // height does not depend on the image size.
            AyatAsyncImage(
                model.mainIcon,
                modifier = Modifier.size(66.dp)
            )
            AyatTextView(
                model.title,
                modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
                style = MelrorexTheme.typography.bodyLarge.copy(textColor, fontWeight = FontWeight.ExtraBold),
            )
            // This row holds the cost: a 32dp gem icon and the number in textColor.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall),
            ) {
                AyatAsyncImage(
                    model.gemIcon,
                    modifier = Modifier.size(32.dp)
                )
                // Printed as raw digits with no grouping, so 1500 shows as "1500".
                AyatTextView(
                    model.costGem.toString(),
                    style = MelrorexTheme.typography.bodyLarge.copy(textColor, fontWeight = FontWeight.ExtraBold)
                )
            }
        }
    }
}

/**
 * Stacks the buttons below a 34dp top gap, spaced by the medium spacing. Both labels are
 * uppercased here, so callers pass cancelButtonText in normal case. isBuyHighlighted goes to the
 * button's pressed flag and is separate from isBuyEnabled. A disabled buy button uses the outline
 * container and textPrimary content colors.
 */
@Composable
fun FenneRelButtonsContainer(
    cancelButtonText: String,
    isBuyHighlighted: Boolean,
    isBuyEnabled: Boolean,
    showBuyMoreGem: Boolean,
    onBuy: () -> Unit,
    onBuyMoreGem: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    isCancelEnabled: Boolean = true
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = 34.dp),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Colors are read once from the theme and handed to the buy button's border, content and
        // disabled container.
        val accent = MelrorexTheme.extendedColors.accent
        val accentContainer = MelrorexTheme.extendedColors.accentContainer
        val outline = MelrorexTheme.colorScheme.outline
        AyatFrameButton(
            stringResource(R.string.buy).uppercase(),
            onBuy,
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp),
            borderColor = accent,
            disabledContainerColor = outline,
            disabledContentColor = MelrorexTheme.extendedColors.textPrimary,
            contentColor = accentContainer,
            enabled = isBuyEnabled,
            pressed = isBuyHighlighted
        )
        // When showBuyMoreGem is false, the column has only the buy and cancel buttons, so the
        // block is one 58dp row and one spacing gap shorter.
        if (showBuyMoreGem) {
            AyatFrameButton(
                stringResource(R.string.buy_more_gem),
                onBuyMoreGem,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp),
            )
        }
        // Cancel is a text button 58dp tall, enabled by default through isCancelEnabled.
        AyatTextButton(
            cancelButtonText.uppercase(),
            onCancel,
            modifier = Modifier.height(58.dp),
            enabled = isCancelEnabled,
            style = MelrorexTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Preview renders the bottom-sheet skeleton inside AyatTheme on a plain background.
 */
@Composable
@Preview(showBackground = true)
fun FenneRelBottomSheetSkeletonPreview() {
    AyatTheme {
        FenneRelBottomSheetSkeleton()
    }
}

/**
 * Stacks the header, card and button placeholders from the top on a white background. Its height
 * wraps its content, so it fits a sheet that sizes to what it holds.
 */
@Composable
fun FenneRelBottomSheetSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier
            .background(Color.White)
            .padding(horizontal = MelrorexTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenneRelHeaderSkeleton()
        FenneRelCardsSkeleton()
        FenneRelButtonsSkeleton()
    }
}

/**
 * Uses the same three placeholders as the bottom-sheet version, but fills the whole size.
 * SpaceBetween pins the header to the top and the buttons to the bottom, leaving the cards in the
 * middle.
 */
@Composable
fun FenneRelScreenSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier
            .background(Color.White)
            .padding(horizontal = MelrorexTheme.spacing.medium)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        FenneRelHeaderSkeleton()
        FenneRelCardsSkeleton()
        FenneRelButtonsSkeleton()
    }
}

/**
 * Stands in for the two header badges with two pill-shaped blocks, 85x25dp and 101x35dp. The Row
 * is centered horizontally inside the full-width box.
 */
@Composable
fun FenneRelHeaderSkeleton(modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        Row(
            Modifier
                .align(Alignment.Center)
                .padding(vertical = MelrorexTheme.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The outer padding is applied before size, so it adds space around the fixed 85x25
            // pill instead of shrinking it.
            AyatSkeletonContainer(
                Modifier
                    .padding(vertical = MelrorexTheme.spacing.extraSmall, horizontal = MelrorexTheme.spacing.medium)
                    .size(width = 85.dp, height = 25.dp)
            ) {
                AyatCircleSkeletonBox(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                )
            }
            AyatSkeletonContainer(
                modifier = Modifier
                    .padding(vertical = MelrorexTheme.spacing.small)
                    .size(width = 101.dp, height = 35.dp)
            ) {
                AyatCircleSkeletonBox(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                )
            }
        }
    }
}

/**
 * Always shows exactly two card placeholders, matching one row of the two-column grid, whatever
 * number of items later loads.
 */
@Composable
fun FenneRelCardsSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        FenneRelCardItemSkeleton()
        FenneRelCardItemSkeleton()
    }
}

/**
 * Requires the RowScope receiver because weight(1f) is only available inside a Row. With equal
 * weights, each placeholder takes half the row width left after the spacing. The 2dp border,
 * transparent background and medium corner shape copy FenneRelCardItem's outline.
 */
@Composable
fun RowScope.FenneRelCardItemSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonContainer(
        modifier
            .padding(top = MelrorexTheme.spacing.medium)
            .weight(1f),
        backgroundColor = Color.Transparent,
        borderWidth = 2.dp,
        shape = MelrorexTheme.roundedCornerShape.medium
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 21.dp, vertical = MelrorexTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This circle occupies the same 66dp as the card's main icon.
            AyatCircleSkeletonBox(
                Modifier.size(66.dp)
            )
            // This full-width bar stands for the title line, with vertical padding in place of the
            // title's top padding.
            AyatCircleSkeletonBox(
                Modifier
                    .padding(vertical = MelrorexTheme.spacing.small)
                    .fillMaxWidth(),
                padding = 10.dp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 32dp circle and the 80x15dp bar stand for the gem icon and the cost text.
                AyatCircleSkeletonBox(
                    Modifier.size(32.dp)
                )
                AyatCircleSkeletonBox(
                    Modifier.size(width = 80.dp, height = 15.dp)
                )
            }
        }
    }
}

/**
 * Draws two 58dp bars to match the height of the real buy and cancel buttons. A third bar is never
 * drawn, even though the real column can show a buy-more button.
 */
@Composable
fun FenneRelButtonsSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier
            .padding(
                top = 40.dp,
                bottom = MelrorexTheme.spacing.medium
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        AyatCircleSkeletonBox(
            Modifier
                .height(58.dp)
                .fillMaxWidth(),
        )
        AyatCircleSkeletonBox(
            Modifier
                .height(58.dp)
                .fillMaxWidth(),
        )
    }
}
