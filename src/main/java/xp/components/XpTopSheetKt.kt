/*
 * Renders a top sheet that shows the user's total XP above a row of three league cells (current
 * league, league rank, league XP), with a skeleton in their place while loading. XpTopSheet
 * collects the view model's state and passes the loaded fields down through XpTopSheetContent into
 * the header and footer composables. Each footer cell is wrapped by LeagueContentContainer, which
 * puts the value above a small caption. The isCompact flag decides whether real league values or
 * "-" appear, and isActive decides whether they are drawn in onBackground or the muted outline
 * color.
 */
package xp.components

import ai.melrorex.android.feature.home.R
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.AyatHorizontalDivider
import app.state.onLoading
import app.state.onSuccess
import app.ui.AyatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.AyatTopSheet
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox
import ui.designsystem.utils.calculateFilter

//region Main Composable Component

/**
 * A top sheet component that displays user XP and ranking information.
 * 
 * Shows a skeleton while the data is loading and the XP details once loaded;
 * refreshing the sheet reloads the rank details through the view model.
 * 
 * @param isVisible Controls top sheet visibility
 * @param sheetHeight Height passed on to the top sheet
 * @param onDismiss Callback when top sheet is dismissed
 * @param modifier Optional modifier for styling
 * @param viewModel The XP rank details view model (injected by Hilt)
 */
@Composable
fun XpTopSheet(
    isVisible: Boolean,
    sheetHeight: Dp,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: XpRankDetailsViewModel = hiltViewModel()
) {
    // Collecting the view model's state flow here means each new state it emits recomposes the
    // sheet body, moving it from skeleton to content.
    val state by viewModel.viewStateFlow.collectAsState()

    // The view model is asked for rank details in onHidden, after the 500 ms hide animation ends,
    // so the next opening of the sheet shows data fetched after the previous one closed.
    AyatTopSheet(
        visible = isVisible,
        onDismiss = onDismiss,
        modifier = modifier,
        durationMillis = 500L,
        onHidden = viewModel::getXpRankDetails,
        topPadding = sheetHeight
    ) {
        // onSuccess is chained on whatever onLoading returns, so each state draws at most one of
        // the two branches; a state that matches neither leaves the sheet body empty.
        state.onLoading {
            XpTopSheetSkeleton()
        }.onSuccess {
            // League XP and rank come from the leaderboard; signed out (no league), the footer
            // shows "-" placeholders.
            XpTopSheetContent(
                totalXp = it.totalXp,
                leagueText = it.leagueName,
                leagueImage = it.leagueIcon,
                rank = it.leagueRank,
                xp = it.leagueXp,
                isActive = it.isEnable,
                isCompact = it.isLogin
            )
        }
    }
}
//endregion

//region Main XP Top Sheet Content

@Composable
private fun XpTopSheetContent(
    totalXp: Int,
    leagueText: String,
    leagueImage: String,
    rank: Int,
    xp: Int,
    isActive: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier
) {
    // The skeleton's outer Column uses the same fill, padding and spacing, so swapping skeleton
    // for content keeps the outer frame in place.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderContent(totalXp = totalXp)
        AyatHorizontalDivider()
        FooterContent(
            leagueText = leagueText,
            leagueImage = leagueImage,
            rank = rank,
            xp = xp,
            isActive = isActive,
            isCompact = isCompact
        )
    }
}

//endregion

//region Sub-components

@Composable
private fun HeaderContent(
    totalXp: Int,
    modifier: Modifier = Modifier
) {
    // The horizontal padding here is added on top of the outer Column's padding, so the header
    // sits further in than the divider and footer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MelrorexTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(vertical = 6.dp)
        ) {
            // The raw Int is printed with toString, with no grouping separators: 12000 shows as
            // "12000".
            AyatTextView(
                text = totalXp.toString(),
                style = MelrorexTheme.typography.headlineLarge.copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.ExtraBold,
                )
            )
            AyatTextView(
                text = stringResource(R.string.total_xp),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.outline,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        // The XP icon is decorative, so its content description is null and accessibility services
        // skip it.
        Image(
            painter = painterResource(id = ai.melrorex.android.core.designsystem.R.drawable.ic_xp),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
    }
}

/**
 * Shows the three league cells left to right. Each cell takes weight 1f in this Row, so each gets
 * a third of the width whatever its text length.
 */
@Composable
private fun FooterContent(
    leagueText: String,
    leagueImage: String,
    rank: Int,
    xp: Int,
    isActive: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(bottom = MelrorexTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CurrentLeagueContent(
            text = leagueText,
            imageUrl = leagueImage,
            isActive = isActive,
            isCompact = isCompact
        )
        LeagueRankContent(
            rank = rank,
            isActive = isActive,
            isCompact = isCompact
        )
        LeagueXpContent(
            xp = xp,
            isActive = isActive,
            isCompact = isCompact
        )
    }
}

/**
 * Only the true branch of isCompact shows the league name and its icon; in the false branch there
 * is no image and the text is "-".
 */
@Composable
private fun RowScope.CurrentLeagueContent(
    text: String,
    imageUrl: String,
    isActive: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier
) {
    val onBackground = MelrorexTheme.colorScheme.onBackground
    // Each of the three cells repeats this choice: isActive true gives onBackground, false gives
    // the muted outline color.
    val textColor = if (isActive) onBackground else MelrorexTheme.colorScheme.outline

    // The league name uses 18 sp when isCompact is true, smaller than the 24 sp "-" placeholder,
    // so longer names fit within a third of the row.
    val currentLeagueTextStyle = MelrorexTheme.typography.bodyLarge.copy(
        color = textColor,
        fontSize = if (isCompact) 18.sp else 24.sp,
        fontWeight = FontWeight.Bold
    )

    val leagueName = if (isCompact) text else "-"

    LeagueContentContainer(
        text = stringResource(R.string.current_league),
        modifier = modifier.weight(1f),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isCompact) {
                // The color filter receives the negation of isActive, so the icon's filter changes
                // together with the text color.
                AyatAsyncImage(
                    imageUrl,
                    modifier = Modifier.size(24.dp),
                    colorFilter = BooleanToFloatHelper.toColorFilter(!isActive)
                )
            }
            // Single line with an ellipsis keeps a long league name from growing past the fixed 53
            // dp cell height.
            AyatTextView(
                leagueName,
                style = currentLeagueTextStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

}

@Composable
private fun RowScope.LeagueRankContent(
    rank: Int,
    isActive: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
) {
    val onBackground = MelrorexTheme.colorScheme.onBackground
    val textColor = if (isActive) onBackground else MelrorexTheme.colorScheme.outline

    // When isCompact is true the rank uses titleSmall; when it is false the "-" placeholder uses
    // bodyLarge at 24 sp to match the current-league placeholder.
    val leagueRankTextStyle = if (isCompact) MelrorexTheme.typography.titleSmall.copy(
        color = textColor,
        fontWeight = FontWeight.Bold
    ) else MelrorexTheme.typography.bodyLarge.copy(
        color = textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )

    // The hash sign comes after the number, so rank 3 shows as "3#"; rank is not checked, so 0 or
    // a negative value is printed as it is.
    val leagueRank = if (isCompact) "$rank#" else "-"

    LeagueContentContainer(
        text = stringResource(R.string.league_rank),
        modifier = modifier.weight(1f)
    ) {
        AyatTextView(
            leagueRank,
            style = leagueRankTextStyle,
        )
    }
}

@Composable
private fun RowScope.LeagueXpContent(
    xp: Int,
    isActive: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
) {
    val onBackground = MelrorexTheme.colorScheme.onBackground
    val textColor = if (isActive) onBackground else MelrorexTheme.colorScheme.outline

    val leagueXpTextStyle = if (isCompact) MelrorexTheme.typography.titleSmall.copy(
        color = textColor,
        fontWeight = FontWeight.Bold
    ) else MelrorexTheme.typography.bodyLarge.copy(
        color = textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )

    // Printed as a bare number: xp 1000 shows as "1000", and "-" when isCompact is false.
    val leagueXp = if (isCompact) xp.toString() else "-"

    LeagueContentContainer(
        text = stringResource(R.string.league_xp),
        modifier = modifier.weight(1f)
    ) {
        AyatTextView(
            leagueXp,
            style = leagueXpTextStyle,
        )
    }

}

/**
 * Stacks a value slot above a caption in a column of fixed height. Callers pass a modifier that
 * already carries weight(1f), and weight(1f) is applied again here.
 */
@Composable
private fun RowScope.LeagueContentContainer(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The fixed 53 dp height, minus 6 dp of vertical padding on each side, keeps all three cells
    // the same height whether they show a value or "-".
    Column(
        modifier = modifier
            .weight(1f)
            .padding(vertical = 6.dp)
            .height(53.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The Box's weight(1f) lets the value area take all height the caption does not need,
        // centering the value and pushing the caption to the bottom.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(bottom = MelrorexTheme.spacing.small)
                .weight(1f)
        ) {
            content()
        }

        AyatTextView(
            text = text,
            style = MelrorexTheme.typography.bodySmall.copy(
                color = MelrorexTheme.colorScheme.outline,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

//endregion

//region Skeleton Components

@Composable
private fun XpTopSheetSkeleton(
    modifier: Modifier = Modifier
) {
    // Same padding and spacing as XpTopSheetContent, so the loaded content takes the skeleton's
    // place without shifting the outer frame.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderSkeleton()
        // A 2 dp bar takes the place of the divider in the loaded layout.
        AyatSkeletonBox(modifier = Modifier.height(2.dp))
        FooterSkeleton()
    }
}

@Composable
private fun HeaderSkeleton(
    modifier: Modifier = Modifier
) {
    // Unlike HeaderContent, this row also gets medium top padding before the horizontal padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MelrorexTheme.spacing.medium)
            .padding(horizontal = MelrorexTheme.spacing.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 80 dp box holds a 40 dp tall circle for the total XP number and a 20 dp bar for its
        // caption.
        Column(
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .size(80.dp)
                .padding(vertical = 6.dp)
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .height(40.dp)
            )
            AyatSkeletonBox(modifier = Modifier.height(20.dp))
        }
        // A 60 dp circle takes the place of the 80 dp XP icon.
        AyatCircleSkeletonBox(modifier = Modifier.size(60.dp))
    }
}

@Composable
private fun FooterSkeleton(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(bottom = MelrorexTheme.spacing.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Three placeholder columns, one for each footer cell, each with weight 1f like the real
        // cells.
        repeat(3) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium)
            ) {
                // Each column has a 24 dp circle, the size of the league icon, above a 12 dp by 64
                // dp caption bar.
                AyatCircleSkeletonBox(modifier = Modifier.size(24.dp))
                AyatSkeletonBox(modifier = Modifier.height(12.dp).width(64.dp))
            }
        }
    }
}

//endregion

//region Previews

@Preview(showBackground = true)
@Composable
private fun XpTopSheetContentPreview(

) {
    // The preview sets both flags to true, so all real values appear: "Pearl", "1#" and "1000",
    // drawn in onBackground.
    AyatTheme {
        XpTopSheetContent(
            totalXp = 12,
            leagueText = "Pearl",
            leagueImage = "",
            rank = 1,
            xp = 1000,
            isActive = true,
            isCompact = true,
        )
    }
}

/**
 * Previews the loading layout alone, with no view model or state involved.
 */
@Preview(showBackground = true)
@Composable
private fun XpTopSheetSkeletonPreview() {
    AyatTheme {
        XpTopSheetSkeleton()
    }
}


//endregion
