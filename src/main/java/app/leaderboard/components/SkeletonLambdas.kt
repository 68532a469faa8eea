/*
 * Holds the composable blocks that a BoxWithConstraints container runs to show loading
 * placeholders. Each block derives its item count from the measured space and hands a remembered
 * builder to a lazy list.
 */
package app.leaderboard.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme

object SkeletonLambdas {

    val columnSkeletonLambda: (@Composable BoxWithConstraintsScope.() -> Unit) = lambda@{
        val spacing = 1.dp
        val itemHeight = 72.dp
        // Dividing Dp by Dp gives a Float, and toInt truncates it. For example, a maxHeight of
        // 500dp gives 6.94 and so 6 entries, because a partial entry is dropped.
        val itemCount = (maxHeight / itemHeight).toInt()
        // The builder is kept across recompositions and rebuilt only when a size change alters
        // itemCount.
        val builder = remember(itemCount) { SkeletonColumnBuilder(itemCount, itemHeight, spacing) }
        LazyColumn(
            content = builder,
            modifier = Modifier.fillMaxSize(),
        )
    }

    val rowSkeletonLambda: (@Composable BoxWithConstraintsScope.() -> Unit) = lambda@{
        val itemSpacing = AppTheme.spacing.small
        val itemWidth = 80.dp
        // For example, if maxWidth minus itemSpacing comes to 400dp, 400 divided by 80 gives 5
        // circles.
        val itemCount = ((maxWidth - itemSpacing) / itemWidth).toInt()
        val builder = remember(itemCount) { SkeletonRowBuilder(itemCount, itemWidth) }
        LazyRow(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.small)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = builder
        )
    }

    /**
     * This takes no constraints scope and just shows LeaderboardSkeleton.
     */
    val previewLambda: (@Composable (() -> Unit)) = lambda@{
        LeaderboardSkeleton()
    }
}
