/*
 * Draws a ring split into equal arc segments separated by fixed angular gaps, then overlays the
 * progress colour on whole segments and on a fraction of the next one. The drawer reads its State
 * values only when it is invoked, so new segment counts, gaps or progress take effect on the next
 * draw.
 */
package progress

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class SegmentedArcDrawer(
    private val strokeDp: Float,
    private val segmentCount: MutableIntState,
    private val anglePerDegree: State<Float>,
    private val progress: State<Float>,
    private val trackColor: Color,
    private val progressColor: Color
): (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val radius = drawScope.size.minDimension / 2f
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f
        val topLeft = Offset(centerX, centerY)
        // strokeDp becomes the stroke width in pixels here, while its raw value is reused below as
        // an angle offset in degrees.
        val strokeWidthPx = with(drawScope) { strokeDp.dp.toPx() }
        // Calculate the angle for each segment
        val availableAngle = 360f - (anglePerDegree.value * segmentCount.intValue.toFloat())
        // The gaps are subtracted before dividing. For example, 4 segments with a 10 degree gap
        // leave 320 degrees, so each arc sweeps 80 degrees.
        val sweepAngle = availableAngle / segmentCount.intValue
        // An angle of -90 degrees is twelve o'clock, and the first segment starts strokeDp degrees
        // clockwise from there.
        val topOpenAt = -90 + strokeDp
        val fullSegmentsToDraw = progress.value.toInt()
        // progress counts segments. A value of 2.5 fills segments 0 and 1 completely and half of
        // segment 2, which with an 80 degree sweep means 40 degrees of fill.
        val partialSegmentProgress = progress.value - fullSegmentsToDraw
        // Draw each segment
        for (i in 0 until segmentCount.intValue) {
            // Calculate start angle for each segment
            val startAngle = topOpenAt + i * (sweepAngle + anglePerDegree.value)
            // Rect(topLeft, r) is a square centred on the canvas centre, and shrinking the radius
            // by half the stroke keeps the stroke's width inside the canvas.
            val path = Path().apply {
                arcTo(
                    rect = Rect(topLeft, radius - strokeWidthPx / 2f),
                    startAngleDegrees = startAngle,
                    sweepAngleDegrees = sweepAngle,
                    forceMoveTo = false
                )
            }
            // Draw the background arc
            drawScope.drawPath(
                path = path,
                color = trackColor,
                style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
            )
            // Draw the progress arc if this segment is within the progress range
            if (i < fullSegmentsToDraw || (i == fullSegmentsToDraw && partialSegmentProgress > 0f)) {
                val progressAngle = if (i < fullSegmentsToDraw) {
                    sweepAngle
                } else {
                    sweepAngle * partialSegmentProgress
                }

                val progressPath = Path().apply {
                    arcTo(
                        rect = Rect(topLeft, radius - strokeWidthPx / 2f),
                        startAngleDegrees = startAngle,
                        sweepAngleDegrees = progressAngle,
                        forceMoveTo = false
                    )
                }

                // The track was drawn first, so this fill arc, which shares its start angle,
                // paints over it.
                drawScope.drawPath(
                    path = progressPath,
                    color = progressColor,
                    style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
                )
            }
        }
    }

}
