/*
 * Renders a daily streak header: a top row with the streak day count and a state icon, and below
 * it either a loading skeleton or a rounded message card. DailyStreakHeader stacks the two rows
 * and chooses between skeleton and card from isLoading. HeaderStateContainer measures the height
 * of the day-count column once it is laid out, stores it in remembered state and sizes the state
 * icon from it. So the icon starts at size zero and takes its height on the recomposition after
 * the first layout pass. The isActive flag drives both the day-count color and the icon's color
 * filter.
 */
package app.ui.components

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatHtmlTextView
import app.ui.AyatStrokeText
import app.ui.AyatTextView
import designsystem.ayatClickable
import skeleton.AyatSkeletonBox
import ui.designsystem.utils.calculateDp
import ui.designsystem.utils.calculateFilter

@Composable
fun DailyStreakHeader(
    onGetMoreFreeze: () -> Unit,
    backgroundColor: Color,
    message: String,
    buttonText: String,
    stateIconUrl: String?,
    messageIconUrl: String,
    daysStreak: Int,
    showButton: Boolean,
    isActive: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Caller modifiers come first, so the background and the medium padding wrap whatever sizing
    // the caller adds; the two rows sit a large spacing apart.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderStateContainer(
            stateIconUrl = stateIconUrl,
            daysStreak = daysStreak,
            isActive = isActive,
        )

        // Only the message row depends on isLoading; the streak count and icon stay visible while
        // loading, using whatever values were passed.
        if (isLoading) {
            HeaderMessageSkeleton()
        } else {
            HeaderMessageContainer(
                onGetMoreFreeze = onGetMoreFreeze,
                message = message,
                buttonText = buttonText,
                showButton = showButton,
                messageIconUrl = messageIconUrl,
            )
        }
    }
}

@Composable
internal fun HeaderMessageContainer(
    onGetMoreFreeze: () -> Unit,
    message: String,
    buttonText: String,
    showButton: Boolean,
    messageIconUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background and the clickable modifier, so both the fill and the ripple
    // keep the 12dp rounded corners. The whole card is tappable only when showButton is true, and
    // a tap calls onGetMoreFreeze.
    val backgroundModifier =
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MelrorexTheme.colorScheme.background)
            .ayatClickable(
                enabled = showButton,
                rippleColor = MelrorexTheme.colorScheme.outline,
                onClick = onGetMoreFreeze,
            )

    // Padding is added after the clickable modifier, so the touch target also covers the padded
    // edges of the card.
    Row(
        modifier =
            backgroundModifier.padding(
                horizontal = MelrorexTheme.spacing.medium,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon slot always takes 40dp, even when messageIconUrl is null.
        AyatAsyncImage(
            modifier = Modifier.size(40.dp),
            imageUrl = messageIconUrl,
        )
        // The weight gives the text column the width left after the 40dp icon and the 12dp gap, so
        // long messages wrap instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The message string is passed as HTML, so markup in it is rendered, not shown as
            // literal text.
            AyatHtmlTextView(
                html = message,
                style =
                    MelrorexTheme.typography.bodyMedium
                        .copy(color = MelrorexTheme.colorScheme.onBackground),
            )

            // The button label is plain text with no click handler of its own; it only shows when
            // the surrounding card is clickable.
            if (showButton) {
                AyatTextView(
                    modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
                    text = buttonText,
                    style =
                        MelrorexTheme.typography.bodyLarge
                            .copy(
                                color = MelrorexTheme.colorScheme.tertiaryContainer,
                                fontWeight = FontWeight.W800,
                            ),
                )
            }
        }
    }
}

// Placeholder shown instead of the message while loading
@Composable
private fun HeaderMessageSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonBox(
        modifier =
            modifier
                .fillMaxWidth()
                .height(64.dp),
        shape = RoundedCornerShape(12.dp),
    )
}

/**
 * The BoxScope receiver lets this column call align, so it can only be used inside a Box, here
 * HeaderStateContainer.
 */
@Composable
private fun BoxScope.HeaderDaysContainer(
    daysStreak: Int,
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    // An active streak uses the theme's highlight color; an inactive one falls back to the outline
    // color for both the number and its label.
    val dayColor =
        if (isActive) {
            MelrorexTheme.extendedColors.highlight
        } else {
            MelrorexTheme.colorScheme.outline
        }
    Column(
        modifier = modifier.align(Alignment.CenterStart),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The count is shown as a plain decimal string, so 7 shows as "7" and a negative value
        // keeps its minus sign.
        AyatStrokeText(
            text = daysStreak.toString(),
            color = dayColor,
        )
        AyatTextView(
            modifier = Modifier,
            text = stringResource(R.string.days_streak),
            style =
                MelrorexTheme.typography.bodyLarge
                    .copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        color = dayColor,
                    ),
        )
    }
}

@Composable
private fun HeaderStateContainer(
    stateIconUrl: String?,
    daysStreak: Int,
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Holds the day column's height in pixels. Writing to it during layout triggers a
    // recomposition that resizes the icon. While it is 0, the icon is laid out at zero size.
    val stateIconSize = remember { mutableIntStateOf(0) }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = MelrorexTheme.spacing.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        // Wrapping the callback in remember passes the same lambda instance on every
        // recomposition. For example, if the column measures 180 px, the icon is sized from 180
        // through calculateDp.
        HeaderDaysContainer(
            daysStreak = daysStreak,
            isActive = isActive,
            modifier =
                Modifier.onGloballyPositioned(
                    // The state icon is sized after the measured days column
                    remember {
                        { coordinates: LayoutCoordinates ->
                            stateIconSize.intValue = coordinates.size.height
                        }
                    },
                ),
        )

        // A null or empty URL falls back to the bundled streak drawable. Both branches use the
        // same end alignment, measured size, FillHeight scaling and a filter built from the
        // inverse of isActive.
        if (!stateIconUrl.isNullOrEmpty()) {
            AyatAsyncImage(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .size(stateIconSize.intValue.calculateDp()),
                imageUrl = stateIconUrl,
                contentScale = ContentScale.FillHeight,
                colorFilter = calculateFilter(!isActive),
            )
        } else {
            Image(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .size(stateIconSize.intValue.calculateDp()),
                painter = painterResource(id = DesignSystemR.drawable.ic_daily_streak),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                colorFilter = calculateFilter(!isActive),
            )
        }
    }
}
