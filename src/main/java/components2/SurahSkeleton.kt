/*
 * Draws a loading placeholder for a surah screen out of rounded boxes that all take the skeleton
 * color from the receiver's colors(). SurahSkeleton is an extension on AyahViewState and passes
 * that receiver to two private helpers, one for the header block and one for a single verse block.
 * The scrolling column stacks the header block, a full-width bar, a half-width bar and ten verse
 * blocks, in that order, with 16dp between items.
 */
package components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import z8.ListeningLazyColumn
import ui.skeleton.ListeningSkeletonBox
import S8.AyahViewState
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun AyahViewState.SurahSkeleton(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ListeningLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                // this@SurahSkeleton names the extension receiver, because inside the item lambda
                // a plain this refers to the list item scope.
                SurahInfoSkeleton(this@SurahSkeleton)
            }
            item {
                ListeningSkeletonBox(
                    colors().skeleton,
                    colors().skeleton,
                    shape = ListeningTheme.roundedCornerShape.medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ListeningTheme.spacing.large),
                )
            }
            // This is the same bar as the one above but with fillMaxWidth(0.5f), so in a 360dp
            // column minus 32dp of side padding it is 164dp wide.
            item {
                ListeningSkeletonBox(
                    colors().skeleton,
                    colors().skeleton,
                    shape = ListeningTheme.roundedCornerShape.medium,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(ListeningTheme.spacing.large),
                )
            }
            // The count of ten verse placeholders is fixed and does not depend on the surah's
            // data.
            items(10) {
                AyahItemSkeleton(this@SurahSkeleton)
            }
        }
    }
}

/**
 * Shaped like one verse: a half-width bar at the end edge sits over two narrower bars at the start
 * edge, spaced 8dp apart. fillMaxWidth on the Column is what lets the align calls push the shorter
 * bars to either side.
 */
@Composable
private fun AyahItemSkeleton(state: AyahViewState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Alignment.End puts this bar on the trailing edge, which is the left side in a
        // right-to-left layout.
        ListeningSkeletonBox(
            state.colors().skeleton,
            state.colors().skeleton,
            shape = ListeningTheme.roundedCornerShape.medium,
            modifier = Modifier
                .align(Alignment.End)
                .fillMaxWidth(0.5f)
                .height(ListeningTheme.spacing.large),
        )
        ListeningSkeletonBox(
            state.colors().skeleton,
            state.colors().skeleton,
            shape = ListeningTheme.roundedCornerShape.medium,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(0.7f)
                .height(ListeningTheme.spacing.medium),
        )
        // The bars narrow from 0.7 to 0.6 of the width, and this last one uses a fixed 12dp height
        // instead of a theme spacing value.
        ListeningSkeletonBox(
            state.colors().skeleton,
            state.colors().skeleton,
            shape = ListeningTheme.roundedCornerShape.medium,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(0.6f)
                .height(12.dp),
        )
    }
}

/**
 * Shaped like the surah header: a title bar at 40 percent width above a row of three small chips.
 */
@Composable
private fun SurahInfoSkeleton(state: AyahViewState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ListeningSkeletonBox(
            state.colors().skeleton,
            state.colors().skeleton,
            shape = ListeningTheme.roundedCornerShape.medium,
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(ListeningTheme.spacing.medium),
        )

        Row(
            modifier = Modifier.fillMaxWidth(0.4f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // With SpaceBetween in a row 40 percent wide, the first chip sits at the start, the
            // last at the end and the middle one halfway between them.
            repeat(3) {
                ListeningSkeletonBox(
                    state.colors().skeleton,
                    state.colors().skeleton,
                    shape = ListeningTheme.roundedCornerShape.small,
                    modifier = Modifier
                        .size(40.dp, height = 12.dp)
                        .height(ListeningTheme.spacing.medium),
                )
            }
        }
    }
}
