/*
 * Builds placeholder skeleton layouts for a learning-path screen: a scrolling list with one header
 * block and six item rows, and a separate top bar with four placeholders over a thin line. The two
 * public composables assemble the private pieces. No state is held. Sizes come from fixed dp
 * values and AyatTheme spacing.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox
import skeleton.AyatSkeletonFrameContainer

@Composable
private fun LearningPathHeaderSkeleton(
    modifier: Modifier = Modifier,
) {
    // The medium bottom padding adds to the list's 12dp item spacing, so the header sits further
    // from the first row than the rows sit from each other.
    Box(
        modifier = modifier.padding(bottom = AyatTheme.spacing.medium),
        contentAlignment = Alignment.Center,
    ) {
        AyatSkeletonBox(
            modifier = Modifier.height(76.dp),
            shape = RoundedCornerShape(12.dp),
        )
    }
}

@Composable
private fun LearningPathItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize takes the height the caller sets (62dp in the list), so the frame's
    // fillMaxHeight matches the row height.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AyatCircleSkeletonBox(
            modifier = Modifier.size(72.dp),
            borderWidth = 5.dp,
            padding = AyatTheme.spacing.small,
        )

        // weight(1f) gives the frame all the width left after the 72dp circle and the medium gap.
        AyatSkeletonFrameContainer(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            backgroundColor = AyatTheme.colorScheme.background,
            borderColor = AyatTheme.colorScheme.surfaceVariant,
        )
    }
}

@Composable
fun LearningPathSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(AyatTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { LearningPathHeaderSkeleton() }
        // The row count is fixed at six and does not depend on any data.
        items(6) { LearningPathItemSkeleton(Modifier.height(62.dp)) }
    }
}

/**
 * The preview wraps the skeleton in AyatTheme because the skeleton reads AyatTheme spacing and
 * colors.
 */
@Preview(showBackground = true)
@Composable
private fun LearningPathSkeletonPreview() {
    AyatTheme {
        LearningPathSkeleton()
    }
}

/**
 * The RowScope receiver makes weight(1f) available, so this can only be called inside a Row. Every
 * sibling with weight 1 gets an equal share of the width.
 */
@Composable
internal fun RowScope.LearningPathTopBarItemSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .weight(1f)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AyatCircleSkeletonBox(
            modifier = Modifier.size(28.dp),
        )

        AyatSkeletonBox(
            modifier = Modifier.height(AyatTheme.spacing.medium),
            shape = CircleShape,
        )
    }
}

@Composable
fun LearningPathTopBarSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Four items with equal weight each take a quarter of the row's width after its 12dp
            // padding.
            repeat(4) {
                LearningPathTopBarItemSkeleton()
            }
        }
        // A 2dp-tall box under the item row draws the bar's bottom line.
        AyatSkeletonBox(
            modifier = Modifier.height(2.dp),
        )
    }
}
