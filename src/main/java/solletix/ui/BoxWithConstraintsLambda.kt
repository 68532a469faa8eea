/*
 * Draws a placeholder layout for the gem shop sheet, sizing the two lower bars from the width its
 * BoxWithConstraints parent measures. A column stacks, with small gaps, an end-aligned row holding
 * a round shape and a wider skeleton shape, then two centred bars at two-thirds and at half of
 * that width.
 */
package solletix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.designsystem.MelrorexTheme
import skeleton.AyatCircleSkeletonBox

/**
 * Skeleton content of the gem shop bottom sheet, sized relative to the available width.
 */
object BoxWithConstraintsLambda {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Reads the measured width once so that both bars below derive from the same value.
        val maxWidth = maxWidth
        Column(
            modifier = Modifier.padding(vertical = MelrorexTheme.spacing.small)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                AyatCircleSkeletonBox(Modifier.size(24.dp))
                Spacer(Modifier.width(MelrorexTheme.spacing.small))
                AyatCircleSkeletonBox(Modifier.height(24.dp).width(36.dp))
            }
            // Divides the raw dp number and wraps it as dp again, so a 360dp parent gives a 240dp
            // bar, set off by an extra small top gap.
            AyatCircleSkeletonBox(Modifier.padding(top = MelrorexTheme.spacing.small).height(24.dp).width((maxWidth.value / 1.5).dp))
            // Dp division keeps the unit, so a 360dp parent gives a 180dp bar.
            AyatCircleSkeletonBox(Modifier.height(24.dp).width(maxWidth / 2))
        }
    }
}
