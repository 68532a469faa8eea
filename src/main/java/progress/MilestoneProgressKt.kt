/*
 * Draws a milestone row made of a square remote image of the given size, optionally followed by a
 * horizontal percentage bar that fills the remaining width. BoxWithConstraints supplies the
 * incoming maximum width. That width decides both how wide the row is and how wide the bar is, so
 * the icon keeps its fixed size while the bar takes up the space left over.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale

@Composable
fun AyatMilestoneProgress(
    showPercent: Boolean,
    percentage: Int,
    icon: String,
    modifier: Modifier = Modifier,
    size: Dp = 36.dp
) {
    BoxWithConstraints(modifier = modifier) {
        // With showPercent off, the row shrinks to exactly the icon's size; with it on, the row
        // spans the full constrained width.
        val widthModifier = Modifier.width(if (showPercent) maxWidth else size)
        Row(
            modifier = widthModifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AyatAsyncImage(
                imageUrl = icon,
                modifier = Modifier.size(size),
                kind = ImageContentScale.BACKGROUND_COLOR,
                backgroundColor = MelrorexTheme.colorScheme.surfaceVariant,
                imageShape = MelrorexTheme.roundedCornerShape.medium
            )
            if (showPercent) {
                // The bar's width is the constraint width minus the icon size. For example, a
                // maxWidth of 200dp with size 36dp gives a 164dp by 20dp bar, pushed down 4dp.
                val containerWidthModifier =
                    Modifier.padding(top = 4.dp).width(this@BoxWithConstraints.maxWidth - size).height(20.dp)
                // The percentage is passed with a max of 100, so it is read as a whole-number
                // percent.
                AyatHorizontalLineHighlightProgress(
                    progress = percentage,
                    max = 100,
                    modifier = containerWidthModifier,
                    progressTransparentEndColor = MelrorexTheme.extendedColors.progressTrack,
                    progressColor = MelrorexTheme.extendedColors.progressFill,
                    progressTextColor = MelrorexTheme.colorScheme.secondary,
                    showHighlight = false,
                    shape = MelrorexTheme.roundedCornerShape.small
                )
            }
        }
    }
}
