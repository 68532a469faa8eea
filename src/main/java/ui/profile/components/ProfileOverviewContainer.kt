/*
 * Renders a profile overview section: a title above a two-by-two grid of stat cells for daily
 * streak, total XP, current league and gems. ProfileOverviewContainer is the only public entry
 * point. It passes its five strings to OverviewItemsContainer, which builds two rows with
 * OverViewColumnItem. Each row holds two OverviewRowItem cells separated by a vertical divider.
 * Each cell's icon slot is filled by one of two OverviewIcon overloads: a local drawable painter
 * or a remote image URL.
 */
package ui.profile.components

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ai.melrorex.android.core.designsystem.R as DesignR
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatVerticalDivider
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView

/**
 * Both overloads fix the icon at 32.dp so local and remote icons line up within a cell. A null
 * contentDescription treats the icon as decorative, leaving meaning to the label text.
 */
@Composable
private fun OverviewIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(32.dp),
    )
}

/**
 * This overload takes the icon as a URL string and is used here only for the league icon. Loading
 * and failure handling are left to AyatAsyncImage.
 */
@Composable
private fun OverviewIcon(
    imgUrl: String,
    modifier: Modifier = Modifier,
) {
    AyatAsyncImage(
        imageUrl = imgUrl,
        modifier =
            modifier.size(32.dp),
    )
}

/**
 * Lays out one grid row. The slot lambdas run in RowScope so each OverviewRowItem can apply
 * weight(.5f), letting the two cells share the width evenly around the divider.
 */
@Composable
private fun OverViewColumnItem(
    firstCol: @Composable RowScope.() -> Unit,
    secondCol: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        firstCol()

        // The 80.dp height matches the fixed 80.dp content block in each cell, so the divider
        // spans the icon-and-label area. Changing one without the other misaligns them.
        AyatVerticalDivider(
            modifier = Modifier.height(80.dp),
            color = MelrorexTheme.colorScheme.surfaceVariant,
            shape = CircleShape,
            thickness = 2.dp,
        )

        secondCol()
    }
}

@Composable
private fun OverviewItemsContainer(
    leagueName: String,
    leagueIcon: String,
    gem: String,
    dailyStreak: String,
    xp: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the first row, streak and XP keep showDivider at its default of true, so a horizontal
        // line under each cell separates this row from the second.
        OverViewColumnItem(
            firstCol = {
                OverviewRowItem(
                    icon = { OverviewIcon(painterResource(DesignR.drawable.ic_daily_streak)) },
                    text = dailyStreak,
                    label = stringResource(R.string.daily_streak),
                )
            },
            secondCol = {
                OverviewRowItem(
                    icon = { OverviewIcon(painterResource(DesignR.drawable.ic_xp)) },
                    text = xp,
                    label = stringResource(R.string.total_xp),
                )
            },
        )
        // The second row turns off the bottom dividers because it is the last row. The league name
        // is limited to one line with an ellipsis and uses bodyLarge at 18.sp instead of the
        // default titleSmall.
        OverViewColumnItem(
            firstCol = {
                OverviewRowItem(
                    icon = { OverviewIcon(leagueIcon) },
                    text = leagueName,
                    label = stringResource(R.string.current_league),
                    showDivider = false,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style =
                        MelrorexTheme.typography.bodyLarge
                            .copy(
                                color = MelrorexTheme.colorScheme.onBackground,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.W700,
                            ),
                )
            },
            secondCol = {
                OverviewRowItem(
                    icon = { OverviewIcon(painterResource(DesignR.drawable.ic_gem)) },
                    text = gem,
                    label = stringResource(R.string.my_gems),
                    showDivider = false,
                )
            },
        )
    }
}

/**
 * Declared on RowScope because weight is only reachable inside a Row, so this cell can only be
 * called from a Row such as OverViewColumnItem's. With the defaults of Int.MAX_VALUE lines and
 * Clip, the value text wraps freely unless the caller limits it.
 */
@Composable
private fun RowScope.OverviewRowItem(
    icon: @Composable () -> Unit,
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle =
        MelrorexTheme.typography.titleSmall.copy(
            color = MelrorexTheme.colorScheme.onBackground,
            fontWeight = FontWeight.W700,
        ),
) {
    // With two cells per row, weight(.5f) gives each cell half of the width left after the divider
    // and the spacedBy gaps.
    Column(
        modifier = modifier.weight(.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed 80.dp height does not grow for taller content, such as a wrapped value plus
        // its label. Centred vertical arrangement keeps short content in the middle of the cell.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = MelrorexTheme.spacing.large)
                    .fillMaxWidth()
                    .height(80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon()
                AyatTextView(
                    text = text,
                    style = style,
                    maxLines = maxLines,
                    overflow = overflow,
                )
            }

            AyatTextView(
                text = label,
                modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
                style =
                    MelrorexTheme.typography.bodyMedium.copy(
                        color = MelrorexTheme.extendedColors.secondaryText,
                        fontWeight = FontWeight.W600,
                    ),
            )
        }

        // The divider sits below the 80.dp block with medium top padding, so it adds to the cell's
        // height only when shown.
        if (showDivider) {
            AyatHorizontalDivider(
                modifier =
                    Modifier
                        .padding(top = MelrorexTheme.spacing.medium),
                color = MelrorexTheme.colorScheme.surfaceVariant,
                shape = CircleShape,
                thickness = 2.dp,
            )
        }
    }
}

/**
 * All values arrive as ready-to-show strings and are displayed unchanged, so any number formatting
 * belongs to callers. The modifier applies only to the outer column.
 */
@Composable
fun ProfileOverviewContainer(
    leagueName: String,
    leagueIcon: String,
    gem: String,
    dailyStreak: String,
    xp: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The section title uses bodyLarge enlarged to 20.sp and bold, keeping the theme's default
        // colour.
        AyatTextView(
            text = stringResource(R.string.overview),
            style =
                MelrorexTheme.typography.bodyLarge
                    .copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                    ),
        )

        OverviewItemsContainer(
            leagueName = leagueName,
            leagueIcon = leagueIcon,
            gem = gem,
            dailyStreak = dailyStreak,
            xp = xp,
        )
    }
}
