/*
 * Covers a clipped area with a diagonal gradient band (base, highlight, base) that slides across
 * in an endless one-second loop. The band is drawn only when isLight is true.
 */
package designsystem

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import app.designsystem.AyatTheme as AppTheme

@Composable
fun Modifier.ayatShimmer(
    isLight: Boolean,
    shape: Shape = RoundedCornerShape(0),
): Modifier {
    val infiniteTransition = rememberInfiniteTransition(label = "Shimmer")
    // Animates from 0 to 1000 pixels in 1000 ms, then restarts, so the band sweeps at a fixed
    // speed whatever the box width.
    val shimmerOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000)
        ),
        label = "ShimmerOffset"
    )
    val colors = listOf(
        AppTheme.extendedColors.shimmerBase,
        AppTheme.extendedColors.shimmerHighlight,
        AppTheme.extendedColors.shimmerBase,
    )
    // The brush spans one box-width behind the animated offset. For example, with a 300×100 box at
    // offset 500, it runs from (200,0) to (500,100), with the highlight at (350,50).
    return clip(shape).drawWithCache {
        // Gradient band that moves with the animated offset
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(shimmerOffset - size.width, 0f),
            end = Offset(shimmerOffset, size.height),
        )
        onDrawWithContent {
            drawContent()
            // When isLight is false, only the clipped content is drawn.
            if (isLight) {
                drawRect(brush)
            }
        }
    }
}
