/*
 * Shows a whole-number progress value as a ring of segments that fills with animation. The fill is
 * the progress clamped to the segment count. The fill and the gap angle between segments both ease
 * over the given duration. The resulting State objects, not their current values, go to
 * SegmentedArcDrawer, which Canvas calls to paint.
 */
package progress

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme

@Composable
fun SegmentedCircularProgress(
    progress: Int,
    modifier: Modifier = Modifier,
    segmentCount: Int = 8,
    gapAngle: Float = 14f,
    strokeWidth: Dp = 5.dp,
    hideLastGap: Boolean = false,
    progressColor: Color = AppTheme.colorScheme.primary,
    trackColor: Color = AppTheme.extendedColors.progressTrack,
    durationMillis: Int = 1500,
) {
    // Held as state keyed on the parameter, so a new segment count gives a new holder and
    // therefore a new remember key below.
    val segmentCount = remember(segmentCount) { mutableIntStateOf(segmentCount) }
    // This value is not scaled: it stays the raw count of filled segments, for example 7 of 10.
    val normalizedProgress = progress.toFloat()
    // progress is clamped to the range 0..segmentCount
    val fillFraction =
        normalizedProgress.coerceIn(0f, segmentCount.intValue.toFloat())
    val animatedFill = animateFloatAsState(
        fillFraction,
        tween(durationMillis, easing = LinearOutSlowInEasing),
        label = "progressAnim"
    )
    // With hideLastGap set, the gap eases to zero once progress passes the second-to-last segment.
    // With 8 segments, progress 8 gives 0, while progress 7 keeps gapAngle.
    val animatedGap = animateFloatAsState(
        if (normalizedProgress > segmentCount.intValue - 1 && hideLastGap) {
            0f
        } else {
            gapAngle
        },
        tween(durationMillis, easing = LinearOutSlowInEasing),
        label = "gapAnim"
    )
    Canvas(
        modifier = modifier,
        onDraw = remember(strokeWidth, segmentCount, animatedGap, animatedFill, trackColor, progressColor) {
            SegmentedArcDrawer(
                strokeDp = strokeWidth.value,
                segmentCount = segmentCount,
                anglePerDegree = animatedGap,
                progress = animatedFill,
                trackColor = trackColor,
                progressColor = progressColor
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun SegmentedCircularProgressPreview() {
    AyatTheme {
        SegmentedCircularProgress(
            progress = 7,
            segmentCount = 10
        )
    }
}
