/*
 * Supplies composable lambdas that draw the loading skeleton for the unit list. They are stored as
 * object-level values, so a screen passes these values in place of writing inline lambdas. The
 * frame lambda lays out one card-like placeholder from AyatCircleSkeletonBox bars. The item and
 * padding lambdas defer to showUnitListItemSkeleton and showUnitListSkeleton.
 */
package app.leaderboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.AppTheme
import skeleton.AyatCircleSkeletonBox

internal object UnitListComposables {
    /**
     * The receiver is BoxScope, so this lambda is drawn as a Box's content; the column is inset by
     * the theme's medium spacing and puts 12 dp between bars.
     */
    val skeletonFrameContent: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .height(24.dp)
                    .width(80.dp),
            )

            AyatCircleSkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .width(120.dp),
            )

            // A thin 2 dp bar spanning the column's full width, placed between the text bars and
            // the bottom row.
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) makes this bar take whatever width the row has left after the 32 dp
                // square and the small spacing.
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .height(16.dp)
                        .weight(1f),
                )

                // A 32 dp square with a 2 dp corner radius and a highlight blur equal to the
                // theme's small spacing; the other boxes leave these parameters unset.
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .size(32.dp),
                    cornerRadius = 2.dp,
                    highlightBlurRadius = AppTheme.spacing.small,
                )
            }
        }
    }
    /**
     * The Int item index is ignored, so every lazy item draws the same skeleton row.
     */
    val itemsContent: @Composable LazyItemScope.(Int) -> Unit = {
        showUnitListItemSkeleton()
    }
    /**
     * it is the PaddingValues passed in; applying it as padding keeps the skeleton out of the area
     * those values reserve.
     */
    val innerPaddingContent: @Composable (PaddingValues) -> Unit =
        {
            showUnitListSkeleton(
                modifier = Modifier.padding(it),
            )
        }
}
