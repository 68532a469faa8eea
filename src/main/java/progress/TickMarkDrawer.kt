package progress

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a horizontal line from the left edge up to the current progress position,
 * leaving a gap around the horizontal center of the canvas.
 */
internal class TickMarkDrawer(
    private val topOffset: Float,
    private val scale: ProgressAlignment,
    private val progress: Float,
    private val tickWidth: Float,
    private val tickGap: Float,
    private val tickColor: Color,
    private val strokeWidth: Float,
    private val extendLastTick: Boolean,
    /** When extendLastTick is true, used to adjust where the second line ends. */
    private val lastTickWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val center = drawScope.size.width / 2
        // The line's y is one step height; topOffset only shrinks the space divided into steps.
        val stepHeight = (drawScope.size.height - topOffset) / scale.steps
        val stepWidth = drawScope.size.width * progress
        // Stops short of the progress end by half a tick plus the gap, clamped to 0..stepWidth.
        // Width 200 at progress 0.3 with tick 8 and gap 4 gives 60 - 4 - 4 = 52.
        val endStart = (stepWidth - tickWidth / 2 - tickGap).coerceIn(0f, stepWidth)
        when {
            // progress ends at or before the center: one line from the left edge to just before the progress end.
            stepWidth <= center -> if (endStart > 0) {
                drawScope.drawLine(
                    color = tickColor,
                    start = Offset(0f, stepHeight),
                    end = Offset(endStart.coerceAtLeast(0f), stepHeight),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
            }
            // progress ends past the center: a line up to the center gap, then one from past the center to the progress end.
            else -> {
                drawScope.drawLine(
                    color = tickColor,
                    start = Offset(0f, stepHeight),
                    end = Offset(center - tickWidth / 2 - tickGap, stepHeight),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
                // The second line is drawn only once progress passes one tick width beyond the
                // center. Its start is then pulled back by a quarter tick.
                val progressStart = center + tickWidth
                if (stepWidth > progressStart) {
                    val endX = if (extendLastTick) {
                        // Width 150 with last tick 10 and gap 4 ends at 150 - 5 + 2 = 147.
                        stepWidth - lastTickWidth / 2 + tickGap / 2
                    } else {
                        stepWidth
                    }
                    drawScope.drawLine(
                        color = tickColor,
                        start = Offset(progressStart - tickWidth / 4, stepHeight),
                        end = Offset(endX, stepHeight),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round
                    )
                }
            }
        }
    }
}
