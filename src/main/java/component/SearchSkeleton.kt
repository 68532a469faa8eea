/*
 * Draws a loading placeholder for a list of search results. SearchSkeleton stacks rowCount copies
 * of SearchItemSkeleton, each followed by a divider. Each item row puts a two-bar block at the
 * start and a short bar plus a circle at the end. Every fill, border and divider color is read
 * from the receiver SearchDefaultsState's colors, so the whole placeholder follows that state.
 */
package component

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import divider.ListeningHorizontalDivider
import d9.SearchDefaultsState
import ui.skeleton.ListeningCircleSkeletonBox
import ui.skeleton.ListeningSkeletonBox
import theme.ListeningThemeValues as ListeningTheme

/**
 * End-side block: a 12dp-high bar taking 30% of the width the Row offers it, then a 20dp circle,
 * 12dp apart and centered vertically.
 */
@Composable
private fun PageInfoSkeleton(state: SearchDefaultsState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        ListeningSkeletonBox(
            backgroundColor = state.colors.skeletonColor,
            borderColor = state.colors.skeletonColor,
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .height(12.dp),
            shape = ListeningTheme.roundedCornerShape.skeletonShape
        )
        ListeningCircleSkeletonBox(
            backgroundColor = state.colors.skeletonColor,
            borderColor = state.colors.skeletonColor,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Start-side block: two 20dp-high bars at 40% and 30% of the offered width, 8dp apart and aligned
 * to the start.
 */
@Composable
private fun SearchInfoSkeleton(state: SearchDefaultsState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ListeningSkeletonBox(
            backgroundColor = state.colors.skeletonColor,
            borderColor = state.colors.skeletonColor,
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(20.dp),
            shape = ListeningTheme.roundedCornerShape.skeletonShape
        )
        ListeningSkeletonBox(
            backgroundColor = state.colors.skeletonColor,
            borderColor = state.colors.skeletonColor,
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .height(20.dp),
            shape = ListeningTheme.roundedCornerShape.skeletonShape
        )
    }
}

/**
 * One placeholder row. SpaceBetween pushes the two-bar block to the start edge and the
 * bar-and-circle block to the end edge, inside 12dp vertical and theme horizontal padding.
 */
@Composable
fun SearchDefaultsState.SearchItemSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 12.dp,
                horizontal = ListeningTheme.spacing.horizontalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The private helpers take the state as a plain parameter, so the extension receiver is
        // passed explicitly.
        SearchInfoSkeleton(state = this@SearchItemSkeleton)
        PageInfoSkeleton(state = this@SearchItemSkeleton)
    }
}

/**
 * A rowCount of zero or less draws an empty column, because repeat runs no iterations.
 */
@Composable
fun SearchDefaultsState.SearchSkeleton(rowCount: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(rowCount) {
            SearchItemSkeleton()
            // A divider follows every row, including the last one.
            ListeningHorizontalDivider(color = colors.dividerColor, thickness = 1.5.dp)
        }
    }
}


/**
 * Shows 20 placeholder rows inside the theme wrapper.
 */
@Preview(showBackground = true)
@Composable
private fun SearchSkeletonPreview(state: SearchDefaultsState) {
    ListeningTheme {
        state.SearchSkeleton(rowCount = 20)
    }
}
