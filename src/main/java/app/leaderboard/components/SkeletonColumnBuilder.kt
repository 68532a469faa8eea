/*
 * Builds the loading placeholder for a vertical lazy list. Each of itemCount entries is a
 * full-width column of height itemHeight, holding a padded row of two circles and two rounded bars
 * and then a strip of height spacing under it. The class is itself a function of LazyListScope, so
 * an instance can be passed straight in as a LazyColumn content block. All sizes come from the
 * three constructor values and theme spacing, and every entry looks the same.
 */
package app.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

/**
 * The values are fixed at construction, so a new count or size needs a new instance. With
 * itemCount 0 the list gets no entries.
 */
class SkeletonColumnBuilder(
    private val itemCount: Int,
    private val itemHeight: Dp,
    private val spacing: Dp
) : (LazyListScope) -> Unit {
    /**
     * This only registers itemCount entries with the scope. Their bodies compose lazily as indexes
     * become visible, and the index is never read.
     */
    override fun invoke(scope: LazyListScope) {
        // One placeholder per index.
        scope.items(itemCount) { index ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row is spacing shorter than the entry, so the row and the strip below it
                // fill itemHeight exactly. For example, 72dp and 1dp give a 71dp row and a 1dp
                // strip.
                Row(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.medium)
                        .fillMaxWidth()
                        .height(itemHeight - spacing),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This weight and the trailing bar's 0.15 are the only weighted children of
                    // the outer row. The width left inside the horizontal padding is therefore
                    // split 85 to 15 between this group and the trailing bar.
                    Row(
                        modifier = Modifier.weight(0.85f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // leading circle skeleton
                        AyatCircleSkeletonBox(
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .size(28.dp)
                        )
                        // circle skeleton
                        AyatCircleSkeletonBox(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(AppTheme.spacing.large)
                        )
                        // text skeletons
                        Row(
                            modifier =
                                Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The bar gets 0.6 of whatever width the text row has left after both
                            // circles and their end padding.
                            AyatSkeletonBox(
                                shape = CircleShape,
                                modifier = Modifier
                                    .weight(0.6f)
                                    .height(AppTheme.spacing.small)

                            )
                            // The spacer takes the other 0.4, so the bar stops at 60 percent of
                            // that width.
                            Spacer(modifier = Modifier.weight(0.4f))
                        }
                    }

                    // trailing skeleton
                    AyatSkeletonBox(
                        shape = CircleShape,
                        modifier = Modifier
                            .weight(0.15f)
                            .height(AppTheme.spacing.small)
                    )
                }

                // small divider skeleton
                AyatSkeletonBox(
                    modifier = Modifier
                        .height(spacing),
                )
            }
        }
    }
}
