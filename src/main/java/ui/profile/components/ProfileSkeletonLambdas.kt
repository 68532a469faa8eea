/*
 * Ready-made composable lambdas that lay out profile skeleton placeholders from skeleton boxes,
 * theme spacing and fixed dp sizes. Most have a LazyItemScope receiver, so a lazy list can take
 * them as item content. The four RowScope lambdas hand their row scope to a shared row helper.
 * SkeletonContainerLambda is not used on its own: SkeletonTextLambda passes it as the content of
 * AyatSkeletonContainer.
 */
package ui.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox
import skeleton.AyatSkeletonContainer

/**
 * Because these are vals on an object, each lambda is created once and the same instance is shared
 * by every caller.
 */
object ProfileSkeletonLambdas {
    /**
     * The outer Box lets the 44 dp rounded square sit over the top-right corner of the centred
     * column instead of taking a place in it.
     */
    val HeaderSkeletonLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Stacked from top to bottom: a 96 dp circle, then bars of 96×24 dp and 112×16 dp,
                // then a full-width 52 dp bar. Gaps come from spacedBy(small), and two of the bars
                // add extra top padding.
                AyatCircleSkeletonBox(modifier = Modifier.size(96.dp))
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .padding(top = MelrorexTheme.spacing.extraSmall)
                        .width(96.dp)
                        .height(24.dp),
                )
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .width(112.dp)
                        .height(16.dp),
                )
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .padding(top = MelrorexTheme.spacing.small)
                        .fillMaxWidth()
                        .height(52.dp),
                )
            }

            // This box is declared after the Column, so it is drawn on top at TopEnd. align is
            // available here because this code runs inside the Box's BoxScope.
            AyatSkeletonBox(
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopEnd),
                shape = RoundedCornerShape(12.dp),
            )
        }
    }

    val NameSkeletonLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.extraLarge)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .width(96.dp)
                    .height(24.dp),
            )

            defaultOverviewSkeletonItemsContainer()
        }
    }

    /**
     * The four row lambdas have the same body. Each passes its RowScope receiver explicitly,
     * because defaultOverviewSkeletonRowItem takes the scope as an argument.
     */
    val OverviewRowOneLambda: @Composable RowScope.() -> Unit = {
        defaultOverviewSkeletonRowItem(this)
    }

    val OverviewRowTwoLambda: @Composable RowScope.() -> Unit = {
        defaultOverviewSkeletonRowItem(this)
    }

    val OverviewRowThreeLambda: @Composable RowScope.() -> Unit = {
        defaultOverviewSkeletonRowItem(this)
    }

    val OverviewRowFourLambda: @Composable RowScope.() -> Unit = {
        defaultOverviewSkeletonRowItem(this)
    }

    /**
     * The middle box has weight 1f, so it takes whatever width is left after the 20 dp padding on
     * each side, the two 36 dp squares and two extraSmall gaps. For example, a 360 dp row leaves
     * 360 − 40 − 72 − 2×extraSmall for the middle box.
     */
    val SkeletonContainerLambda: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AyatSkeletonBox(modifier = Modifier.size(36.dp))
            AyatSkeletonBox(modifier = Modifier.weight(1f))
            AyatSkeletonBox(modifier = Modifier.size(36.dp))
        }
    }

    val SkeletonTextLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .height(20.dp)
                    .width(100.dp),
            )

            // The container gets a transparent background, 2 dp of inner padding and the theme's
            // extraLarge rounded shape, with the shared row lambda as its content.
            AyatSkeletonContainer(
                shape = MelrorexTheme.roundedCornerShape.extraLarge,
                innerPadding = 2.dp,
                backgroundColor = Color.Transparent,
                modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
                content = SkeletonContainerLambda,
            )
        }
    }

    val SkeletonSectionLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.extraLarge)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .width(96.dp)
                    .height(24.dp),
            )

            defaultQuranProgressSkeletonItemsContainer()
        }
    }

    /**
     * Calls ProfileSkeleton with false and empty PaddingValues, so no extra insets are applied.
     */
    val ProfileSkeletonLambda: @Composable () -> Unit = {
        ProfileSkeleton(false, PaddingValues())
    }
}
