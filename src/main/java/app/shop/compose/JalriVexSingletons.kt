/*
 * Holds three composable lambdas for the energy shop sheet: a loading placeholder, a small clock
 * icon, and a placeholder whose bar widths depend on the available width. As vals of an object,
 * each lambda is created once and then shared by every caller.
 */
package app.shop.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import ai.melrorex.android.core.designsystem.R
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

/** Non-capturing UI lambdas used by the energy shop bottom sheet. */
internal object JalriVexSingletons {
    /**
     * Placeholder stack: a 48dp circle, then a full-width bar 20dp lower, then a row pairing a
     * small circle with a bar.
     */
    val skeletonLambda: @Composable (BoxScope.() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AyatCircleSkeletonBox(
                modifier = Modifier.size(48.dp),
            )
            AyatSkeletonBox(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
            )
            Row(
                modifier = Modifier
                    .padding(
                        top = AyatTheme.spacing.d,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AyatTheme.spacing.c),
                verticalAlignment = Alignment.Top,
            ) {
                AyatCircleSkeletonBox(
                    modifier = Modifier.size(24.dp),
                )
                // weight(1f) gives this bar all row width left over after the 24dp circle and the
                // spacing.c gap.
                AyatSkeletonBox(
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    /**
     * With a null contentDescription the icon is treated as decorative and is skipped by
     * accessibility services.
     */
    val iconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_border_clock),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AyatTheme.extendedColors.N,
        )
    }

    /**
     * Needs BoxWithConstraintsScope so the bar widths below can be computed from the measured
     * width.
     */
    val boxWithConstraintsLambda: @Composable (BoxWithConstraintsScope.() -> Unit) = {
        val maxWidth = maxWidth
        Column(
            modifier = Modifier
                .padding(
                    vertical = AyatTheme.spacing.b,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.b),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Arrangement.End pushes the 24dp circle and the 36x24 pill to the trailing edge, with
            // a spacing.b gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                AyatCircleSkeletonBox(
                    modifier = Modifier.size(24.dp),
                )
                Spacer(
                    modifier = Modifier
                        .width(
                            AyatTheme.spacing.b,
                        ),
                )
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .height(24.dp)
                        .width(36.dp),
                )
            }

            // The top padding adds to the spacing.b gap that the Column's spacedBy already puts
            // between children.
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .padding(
                        top = AyatTheme.spacing.b,
                    )
                    .height(24.dp)
                    .width((maxWidth.value / 1.5).dp),
            )

            AyatCircleSkeletonBox(
                modifier = Modifier
                    .height(24.dp)
                    .width(maxWidth.div(2)),
            )
        }
    }
}
