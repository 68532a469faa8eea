package app.spinner

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

/**
 * Draws the arc spinner of [ArcSpinnerDrawer] turned by [rotationAngle]: a track of [trackColor]
 * with a gap of [arcAngle] degrees and an arc of [color] over [progressValue] of it. [isIntrinsic]
 * picks the glow shape of mode 0, otherwise that of mode 1.
 */
fun DrawScope.drawArcSpinner(
    color: Color,
    trackColor: Color,
    arcAngle: Float,
    strokeWidth: Dp,
    glowWidth: Dp,
    hasGlow: Boolean,
    rotationAngle: Float,
    progressValue: Float,
    isIntrinsic: Boolean,
) {
    val progress = object : State<Float> {
        override val value: Float = progressValue
    }
    val drawer = ArcSpinnerDrawer(
        strokeWidth = strokeWidth,
        glowWidth = glowWidth,
        sweepAngle = arcAngle,
        trackColor = trackColor,
        hasGlow = hasGlow,
        arcColor = color,
        progressState = progress,
        mode = if (isIntrinsic) 0 else 1,
    )
    rotate(rotationAngle) { drawer(this) }
}
