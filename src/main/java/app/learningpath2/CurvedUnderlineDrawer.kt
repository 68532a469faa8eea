/*
 * Draws a flat underline along the bottom of the draw area with one raised bump whose peak sits at
 * a horizontal position set by a shared progress fraction. On each draw it converts the dp sizes
 * to pixels in the current scope and builds one path: a line, two quadratic curves and another
 * line. It strokes that path with round caps and joins. Because the progress state is read while
 * drawing, changing its value moves the bump on the next draw.
 */
package app.learningpath2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class CurvedUnderlineDrawer(
    val waveWidth: Dp,
    val waveHeight: Dp,
    val strokeWidth: Dp,
    val color: Color,
    val progress: MutableFloatState
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val width = p1.size.width
        val height = p1.size.height

        val waveWidthPx = with(p1) { waveWidth.toPx() }
        val waveHeightPx = with(p1) { waveHeight.toPx() }
        val strokeWidthPx = with(p1) { strokeWidth.toPx() }

        // Peak x of the bump: for example, progress 0.5 on a 200px width puts the peak at 100px,
        // and the bump runs from 100 - halfWave to 100 + halfWave.
        val progressWidth = progress.floatValue * width
        val halfWave = waveWidthPx / 2f
        val halfStroke = strokeWidthPx / 2f
        // Both lines are inset by half the stroke so the full stroke width stays inside the bottom
        // edge.
        val baseLineY = height - halfStroke
        val topLineY = height - waveHeightPx - halfStroke
        // Both curves share this offset and a control height of 0.8 of the wave height below the
        // top, so the two halves of the bump mirror each other around the peak.
        val curveControlOffset = waveWidthPx / 2.5f

        val filledPath = Path().apply {
            moveTo(0f, baseLineY)
            lineTo((progressWidth - halfWave), baseLineY)
            quadraticTo(
                progressWidth - curveControlOffset,
                topLineY + (waveHeightPx * 0.8f),
                progressWidth,
                topLineY
            )
            quadraticTo(
                progressWidth + curveControlOffset,
                topLineY + (waveHeightPx * 0.8f),
                progressWidth + halfWave,
                baseLineY
            )
            lineTo(width, baseLineY)
        }

        p1.drawPath(
            path = filledPath,
            color = color,
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round
            )
        )
    }
}
