/*
 * Draws a fixed-size placeholder layout for the gem shop sheet inside a box parent. A padded,
 * centred column shows a large round shape, a full-width skeleton bar below it, then a row that
 * pairs a small round shape with a bar that stretches.
 */
package solletix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.designsystem.MelrorexTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

/**
 * Skeleton content placed inside the AyatSkeletonContainer of the gem shop bottom sheet.
 */
object SkeletonContainerLambda {
    @Composable
    operator fun BoxScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AyatCircleSkeletonBox(Modifier.size(48.dp))
            // The 20dp top padding separates this bar from the 48dp circle above it.
            AyatSkeletonBox(Modifier.padding(top = 20.dp).fillMaxWidth())
            Row(
                modifier = Modifier.padding(top = MelrorexTheme.spacing.large).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                verticalAlignment = Alignment.Top,
            ) {
                AyatCircleSkeletonBox(Modifier.size(24.dp))
                // Weight 1 gives this bar whatever width the 24dp circle and the medium gap leave
                // in the row.
                AyatSkeletonBox(Modifier.weight(1f))
            }
        }
    }
}
