/*
 * Draws one placeholder block for a lazy list item. The block is a column holding a short heading
 * bar, three full-width lines and a short closing line.
 */
package ui.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import skeleton.AyatCircleSkeletonBox

object ProfileSupportSkeletonItemsLambda {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The heading bar is taller (24dp) than the body lines and has a fixed width of 200dp.
            AyatCircleSkeletonBox(Modifier.height(24.dp).width(200.dp))
            // The three body lines are 16dp tall and stretch to the column width.
            repeat(3) { AyatCircleSkeletonBox(Modifier.height(16.dp).fillMaxWidth()) }
            // The last line is kept at 200dp wide.
            AyatCircleSkeletonBox(Modifier.height(16.dp).width(200.dp))
        }
    }
}
