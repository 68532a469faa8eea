/*
 * Draws a horizontally scrolling row of league badge images and scrolls it to the league marked
 * current. The composable derives side padding from the window width so that any badge can sit at
 * the horizontal center, and it runs an effect that scrolls to the current league whenever a new
 * list arrives. Each item is a fixed-height box whose badge is full size when current and smaller
 * otherwise.
 */
package app.leaderboard.components

import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun LeaderboardLeagueList(
    leagues: ImmutableList<LeaderboardLeagueListItemModel>,
    modifier: Modifier = Modifier
) {
    // Serves both as each item's box height and as the current badge size, and it feeds the
    // padding calculation below.
    val itemWidth = 118.dp

    val windowInfo = LocalWindowInfo.current
    val screenWidth = with(LocalDensity.current) { windowInfo.containerSize.width.toDp() }
    // Lets the first and last items scroll to the horizontal center of the screen
    val listHorizontalPadding = screenWidth / 2 - itemWidth / 2
    // For a 360dp wide window, the padding is 180 - 59 = 121dp on each side.
    val contentPadding = PaddingValues(horizontal = listHorizontalPadding)
    val listState = rememberLazyListState()

    // Keyed on the list, so a new list instance restarts the effect and scrolls again.
    LaunchedEffect(leagues) {
        // If several leagues are flagged current, the last one wins; if none is flagged, the index
        // is -1 and no scroll happens.
        val currentLeagueIndex = leagues.indexOfLast { it.isCurrent }
        if (currentLeagueIndex >= 0) {
            // The item is aligned to the start of the content area after the leading padding,
            // which with the padding above places it at the center.
            listState.animateScrollToItem(currentLeagueIndex)
        }
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(leagues.size) { index ->
            LeaderboardLeaguesListItem(leagues[index], itemWidth)
        }
    }
}

@Composable
private fun LeaderboardLeaguesListItem(
    model: LeaderboardLeagueListItemModel,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // Non-current badges shrink to 80dp but stay centered in a box of the same fixed height, so
    // the row height does not change.
    val size = if (model.isCurrent) height else 80.dp
    Box(
        modifier.requiredHeight(height),
        contentAlignment = Alignment.Center
    ) {
        AyatAsyncImage(
            model.imageUrl,
            modifier = Modifier.requiredSize(size)
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    // Ten sample leagues, with only index 0 current, so the preview scrolls to the first item.
    val realLeaguesListModel = (0..9).map { index ->
        LeaderboardLeagueListItemModel(
            "",
            "",
            index == 0,
            "",
            index
        )
    }
    AyatTheme {
        LeaderboardLeagueList(realLeaguesListModel.toPersistentList())
    }
}
