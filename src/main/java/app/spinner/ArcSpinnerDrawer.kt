/*
 * Draws a circular progress indicator into a Compose DrawScope: first a full track ring, then a
 * progress arc whose length follows progressState. Because progressState.value is read inside
 * invoke, it is read each time the drawer runs. The class is itself a (DrawScope) -> Unit, so an
 * instance can be passed wherever a draw lambda is expected. Mode 0 and every other mode share the
 * same geometry and differ only in how the optional glow is shaped. With hasGlow set, a short
 * solid arc is drawn backwards from the progress end, then the progress arc is painted with a
 * linear gradient of fading alpha.
 */
package app.spinner

import math.FloatMath
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * Only a mode of exactly 0 takes the first branch; every other value, negative ones included,
 * falls into the else branch.
 */
class ArcSpinnerDrawer(
    private val strokeWidth: Dp,
    private val glowWidth: Dp,
    private val sweepAngle: Float,
    private val trackColor: Color,
    private val hasGlow: Boolean,
    private val arcColor: Color,
    private val progressState: State<Float>,
    private val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                var sw = strokeWidth
                if (sw == Dp.Unspecified) {
                    // An unspecified stroke width becomes 6% of the canvas width, for example 12px
                    // on a 200px-wide canvas.
                    sw = with(drawScope) { (size.width * 0.06f).toDp() }
                }
                val stroke = Stroke(with(drawScope) { sw.toPx() }, cap = StrokeCap.Round)
                val strokeGlow = Stroke(with(drawScope) { sw.toPx() } + with(drawScope) { glowWidth.toPx() }, cap = StrokeCap.Round)
                val maxRadius = drawScope.size.minDimension / 2f
                // Insetting by half the stroke keeps the progress stroke inside the smaller canvas
                // side: a 200px square with a 12px stroke gives a radius of 94px.
                val radius = maxRadius - with(drawScope) { sw.toPx() } / 2
                // The track is drawn with the wider strokeGlow and covers restArc degrees
                // clockwise from 3 o'clock. For example, sweepAngle 40 gives a restArc of 319.
                val restArc = 359 - sweepAngle
                drawScope.drawArc(
                    trackColor,
                    0f,
                    restArc,
                    false,
                    topLeft = Offset(drawScope.center.x - radius, drawScope.center.y - radius),
                    size = Size(radius * 2, radius * 2),
                    style = strokeGlow
                )
                val progressPercentage = progressState.value
                val rect = Rect(center = drawScope.center, radius = radius)
                // Progress is passed through FloatMath.clamp with bounds 0 and 1, then scaled by
                // restArc: 0.5 with a restArc of 319 gives 159.5 degrees.
                val angle = FloatMath.clamp(progressPercentage, 0f, 1f) * restArc
                val path = Path().apply {
                    arcTo(rect, 0f, angle, false)
                }
                if (hasGlow) {
                    // The gradient end is a fixed point one radius right of and below the center,
                    // independent of progress.
                    val end =
                        Offset(drawScope.center.x + radius, drawScope.center.y + radius)
                    // The gradient start lies on the circle at 40% of the progress angle, for
                    // example about 63.8 degrees when the angle is 159.5.
                    val angleRad = Math.toRadians((angle * 0.4).toDouble())
                    val x = drawScope.center.x + radius * cos(angleRad).toFloat()
                    val y = drawScope.center.y + radius * sin(angleRad).toFloat()
                    val start = Offset(x, y)
                    val startAngle = -1 * angle
                    val path1 = Path().apply {
                        // The negative sweep runs backwards from the progress end. Above 0.4
                        // progress, an angle of 159.5 with sweepAngle 40 gives (-159.5 - 40) / 4 =
                        // -49.875 degrees; at or below 0.4 it sweeps the whole way back to 0.
                        arcTo(
                            rect,
                            startAngleDegrees = angle,
                            sweepAngleDegrees = (if (progressPercentage > 0.4f) {
                                (startAngle - sweepAngle) / 4
                            } else {
                                startAngle
                            }), false
                        )
                    }
                    drawScope.drawPath(path = path1, color = arcColor, style = stroke)
                    // The stop list holds 11 colors: arcColor at full alpha, then alphas 1.0, 0.9
                    // and so on down to 0.1, so the gradient never becomes fully transparent.
                    val brush = Brush.linearGradient(buildList {
                        add(arcColor)
                        for (i in 0 until 10) {
                            add(arcColor.copy(alpha = 1f - i / 10f))
                        }
                    }, start = start, end = end)
                    drawScope.drawPath(
                        path = path,
                        brush = brush,
                        style = stroke
                    )
                } else {
                    drawScope.drawPath(
                        path = path,
                        color = arcColor,
                        style = stroke
                    )
                }
            }

            else -> {
                // The setup up to the progress path matches mode 0 step for step.
                var sw = strokeWidth
                if (sw == Dp.Unspecified) {
                    sw = with(drawScope) { (size.width * 0.06f).toDp() }
                }
                val stroke = Stroke(with(drawScope) { sw.toPx() }, cap = StrokeCap.Round)
                val strokeGlow = Stroke(with(drawScope) { sw.toPx() } + with(drawScope) { glowWidth.toPx() }, cap = StrokeCap.Round)
                val maxRadius = drawScope.size.minDimension / 2f
                val radius = maxRadius - with(drawScope) { sw.toPx() } / 2
                val restArc = 359 - sweepAngle
                drawScope.drawArc(
                    trackColor,
                    0f,
                    restArc,
                    false,
                    topLeft = Offset(drawScope.center.x - radius, drawScope.center.y - radius),
                    size = Size(radius * 2, radius * 2),
                    style = strokeGlow
                )
                val progressPercentage = progressState.value
                val rect = Rect(center = drawScope.center, radius = radius)
                val angle = FloatMath.clamp(progressPercentage, 0f, 1f) * restArc
                val path = Path().apply {
                    arcTo(rect, 0f, angle, false)
                }
                if (hasGlow) {
                    // The gradient end sits just past the right edge of the ring and a tenth of a
                    // radius below the center.
                    val end =
                        Offset(drawScope.center.x + 1.01f * radius, drawScope.center.y + radius / 10)
                    val angleRad = Math.toRadians((angle * 0.4).toDouble())
                    val x = drawScope.center.x + radius * cos(angleRad).toFloat()
                    val y = drawScope.center.y + radius * sin(angleRad).toFloat()
                    val start = Offset(x, y)
                    val path1 = Path().apply {
                        // There is no 0.4 threshold here: an angle of 159.5 with sweepAngle 40
                        // always gives (-159.5 - 40) / 2.6, about -76.7 degrees.
                        arcTo(rect, startAngleDegrees = angle, sweepAngleDegrees = (-1 * angle - sweepAngle) / 2.6f, false)
                    }
                    drawScope.drawPath(path = path1, color = arcColor, style = stroke)
                    val brush = Brush.linearGradient(buildList {
                        add(arcColor)
                        // Dividing by 9 makes the last of the 10 added stops fully transparent,
                        // because i = 9 gives alpha 0.
                        for (i in 0 until 10) {
                            add(arcColor.copy(alpha = 1f - i / 9f))
                        }
                    }, start = start, end = end)
                    drawScope.drawPath(
                        path = path,
                        brush = brush,
                        style = stroke
                    )
                } else {
                    drawScope.drawPath(
                        path = path,
                        color = arcColor,
                        style = stroke
                    )
                }
            }
        }
    }
}
