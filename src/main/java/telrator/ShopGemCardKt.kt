/*
 * Renders one selectable gem shop card from a ShopGemItemModel. ShopGemCard draws the bordered,
 * clickable outer card and passes the item's fields to SolleTixDetails, which lays out a gem group
 * (icon and title) on the left and a price group on the right. The tick and the popular badge are
 * drawn over the card. They are added to the outer box after the inner card, so they sit on top of
 * it. Selection and enabled state come from the caller, and a tap only reports the item back
 * through onClick.
 */
package telrator

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.feature.common.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView

@Composable
fun ShopGemCard(
    item: ShopGemItemModel,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: (ShopGemItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A selected card gets the primary colour. Every other card, enabled or not, gets cardBorder,
    // so a disabled card differs only in gem text colour and in ignoring taps.
    val borderColor = when {
        isSelected -> MelrorexTheme.colorScheme.primary
        !enabled -> MelrorexTheme.extendedColors.cardBorder
        else -> MelrorexTheme.extendedColors.cardBorder
    }

    // The outer box holds the card and its overlays, so the tick and badge can be aligned to the
    // card's corners with BoxScope.align.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clip comes before the border and the click so that the border and the ripple both
        // follow the same large rounded shape. With enabled false, clickable ignores taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MelrorexTheme.roundedCornerShape.large)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = MelrorexTheme.roundedCornerShape.large,
                )
                .clickable(enabled = enabled) { onClick(item) },
            contentAlignment = Alignment.TopStart,
        ) {
            // The item's title is passed as gemCount, so it is the text shown beside the gem icon.
            SolleTixDetails(
                enabled = enabled,
                priceSymbol = item.priceSymbol,
                price = item.price,
                discount = item.discount,
                icon = item.mainIcon,
                gemCount = item.title,
            )
        }

        // The tick aligns to TopEnd and the badge to TopStart, so both can show together without
        // overlapping.
        if (isSelected) CheckIcon()
        if (item.isPopular) PopularContainer()
    }
}

@Composable
private fun SolleTixDetails(
    enabled: Boolean,
    priceSymbol: String,
    price: Double,
    discount: Double,
    icon: String,
    gemCount: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the gem group to the start edge and the price group to the end edge of
    // the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MelrorexTheme.spacing.small, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GemCountContainer(
            enabled = enabled,
            icon = icon,
            gemCount = gemCount,
        )
        PriceContainer(
            priceSymbol = priceSymbol,
            price = price,
            discount = discount,
        )
    }
}

@Composable
private fun GemCountContainer(
    enabled: Boolean,
    icon: String,
    gemCount: String,
    modifier: Modifier = Modifier,
) {
    // The colour depends on enabled, not on selection: enabled cards use countSelected and
    // disabled cards use countDefault.
    val gemTextColor = when {
        enabled -> MelrorexTheme.extendedColors.countSelected
        else -> MelrorexTheme.extendedColors.countDefault
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is treated as an image URL and loaded asynchronously into a fixed 64 dp square.
        AyatAsyncImage(
            imageUrl = icon,
            modifier = Modifier.size(64.dp),
        )
        AyatTextView(
            text = gemCount,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = gemTextColor,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Composable
private fun PriceContainer(
    priceSymbol: String,
    price: Double,
    discount: Double,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any discount above zero switches to the two-price layout. For example, discount 3.99 and
        // price 4.99 show the symbol with 3.99 in bold, then the symbol with 4.99 in a smaller
        // font. A zero or negative discount shows only the price.
        if (discount > 0) {
            // Discount value shown first, regular price struck through after it
            AyatTextView(
                text = "$priceSymbol$discount",
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.primary,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                ),
            )

            AyatTextView(
                modifier = Modifier.padding(start = 8.dp),
                text = "$priceSymbol$price",
                style = MelrorexTheme.typography.bodySmall.copy(
                    color = MelrorexTheme.extendedColors.discountText,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center,
                ),
            )
        } else {
            // The price uses Kotlin's Double.toString with no rounding or locale formatting, so
            // 5.0 appears as the symbol followed by 5.0.
            AyatTextView(
                text = buildAnnotatedString {
                    append(priceSymbol)
                    append(price.toString())
                },
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.primary,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
private fun BoxScope.PopularContainer(modifier: Modifier = Modifier) {
    // Only the top-start and bottom-end corners are rounded, giving a tab shape tucked into the
    // card's top-start corner.
    Box(
        modifier = modifier
            .align(Alignment.TopStart)
            .clip(
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 0.dp,
                )
            )
            .background(color = MelrorexTheme.colorScheme.primary)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is a localized string resource shown at a fixed 8 sp, regardless of the
        // bodySmall size.
        AyatTextView(
            text = stringResource(R.string.popular),
            style = MelrorexTheme.typography.bodySmall.copy(
                color = MelrorexTheme.extendedColors.popularText,
                fontSize = 8.sp,
                fontWeight = FontWeight.ExtraBold,
            ),
        )
    }
}

@Composable
private fun BoxScope.CheckIcon() {
    // The padding comes before the size, so the tick is 20 dp and inset from the corner by
    // extraSmall spacing. A null contentDescription lets accessibility services skip it.
    Image(
        painter = painterResource(DesignSystemR.drawable.ic_tick_circle_fill),
        contentDescription = null,
        modifier = Modifier
            .padding(MelrorexTheme.spacing.extraSmall)
            .align(Alignment.TopEnd)
            .size(20.dp),
    )
}
