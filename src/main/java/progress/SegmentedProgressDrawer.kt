/*
 * Draws a vertical bar with rounded ends as a Canvas draw lambda. It draws a full-length track
 * first, then a fill whose length follows progress. The fill is anchored at the bottom for
 * BOTTOM_TO_TOP and at the top otherwise.
 */
package progress

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import progress.ProgressDirection as ProgressStyle

class SegmentedProgressDrawer(
    private val trackColor: Color,
    private val direction: ProgressStyle,
    private val targetProgress: Float,
    private val progressColor: Color,
    private val progress: State<Float>,
): (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val height = scope.size.height
        val width = scope.size.width
        val startX = width / 2f
        // The ends are inset by half the width because the stroke is as wide as the canvas and
        // round caps reach that far past each end. With width 20 and height 200, the line runs
        // from 10 to 190.
        val startY =  width / 2f
        val endY =  height - width / 2f
        scope.drawLine(
            trackColor,
            start = Offset(x = startX, y = startY),
            end = Offset(x = startX, y = endY),
            strokeWidth = width,
            cap = StrokeCap.Round
        )
        val newStartY = if (direction == ProgressStyle.BOTTOM_TO_TOP) {
            // Expects progress in 0..1 and does not clamp it here. At 0.5 in that example, the
            // fill starts at 190 - 180 * 0.5 = 100.
            endY - ((height - width)) * progress.value
        } else {
            startY
        }
        val newEndY = if (direction == ProgressStyle.BOTTOM_TO_TOP) {
            endY
        } else {
            startY + ((height - width)) * progress.value
        }
        // This checks the target, not the animated value, so a zero target draws no fill at all.
        if (targetProgress > 0f) {
            scope.drawLine(
                color = progressColor,
                start = Offset(
                    x = startX, y = newStartY
                ),
                end = Offset(
                    x = startX, y = newEndY
                ),
                strokeWidth = width,
                cap = StrokeCap.Round
            )
        }
    }
}
