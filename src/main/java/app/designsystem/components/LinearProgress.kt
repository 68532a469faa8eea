/*
 * Draws a horizontal progress bar as a rounded track that is filled from the start edge by a bar
 * covering a fraction of its width. The outer Row takes the full available width. Inside it, the
 * track is inset by theme spacing, sized to the given height and clipped to the shape. The inner
 * Box then takes progress times the track's width at full height. A preview shows the bar half
 * filled.
 */
package app.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme

@Composable
fun AyatLinearProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 12.dp,
    shape: RoundedCornerShape = RoundedCornerShape(50),
    color: Color = AyatTheme.extendedColors.a,
    backgroundColor: Color = AyatTheme.extendedColors.y,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before height and clip, so the inset lies outside the clipped and coloured
        // track.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AyatTheme.spacing.b)
                .height(height)
                .clip(shape)
                .background(backgroundColor)
        ) {
            // fillMaxWidth(progress) uses progress as a fraction of the track width: 0.5f fills
            // half and 0f shows only the track. The fill's own shape rounds its trailing end,
            // which the parent's clip would otherwise leave square.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .background(color, shape)
            )
        }
    }
}

@Preview
@Composable
private fun AyatLinearProgressPreview() {
    AyatLinearProgress(progress = 0.5f)
}
