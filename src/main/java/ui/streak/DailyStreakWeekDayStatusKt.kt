/*
 * Renders a row of day entries, each an icon above a bold label, in a non-scrolling grid of fixed
 * height. The grid gets one column per day, so the whole list fits in a single row.
 */
package ui.streak

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ui.lazylist.AyatLazyGrid
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import kotlinx.collections.immutable.ImmutableList as ImmutableItemList
import app.ui.AyatTextView
import theme.AppTheme

/**
 * The size parameter sets each icon's width and height, not the grid cell's size, and
 * contentPadding is passed straight to the grid.
 */
@Composable
fun DailyStreakWeekDayStatus(
    days: ImmutableItemList<UserActivityDailyStreakSevenDayItemModel>,
    modifier: Modifier = Modifier,
    size: Dp = 44.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
) {
    // This state is only held here, because user scrolling is turned off below.
    val state = rememberLazyGridState()

    // The column count equals the number of days, so seven days give seven equal columns; the list
    // must not be empty, since GridCells.Fixed needs a positive count.
    AyatLazyGrid(
        columns = GridCells.Fixed(days.size),
        listState = state,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        modifier = modifier.height(70.dp),
        contentPadding = contentPadding,
        userScrollEnabled = false,
    ) {
        // Each item is keyed by its index, so keys follow positions rather than the day models.
        items(
            count = days.size,
            key = { it },
        ) { index ->
            val chore = days[index]

            // Centres the icon above its label within each column.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AyatAsyncImage(
                    modifier = Modifier.size(size),
                    kind = ImageContentScale.NONE,
                    imageUrl = chore.icon
                )

                // Keeps the body style but replaces its colour and weight.
                AyatTextView(
                    text = chore.text,
                    style = AppTheme.typography.bodyMedium.copy(
                        color = AppTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W600,
                    )
                )
            }
        }
    }
}
