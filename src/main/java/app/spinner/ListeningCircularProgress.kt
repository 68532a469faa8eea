/*
 * Draws a circular progress arc on a fixed 40.dp Canvas, stacked from up to three arcs: an
 * optional full-circle track, an optional translucent glow arc and the main arc. The private base
 * composable turns its parameters into a rotation angle and an arc length. Rotation is applied by
 * the Canvas rotate modifier, so every arc is drawn from angle 0 and the start angle exists only
 * in that rotation. The two public overloads differ in which parameters they expose: one is static
 * unless told to spin, the other always spins. The previews show fixed-progress, fixed-angle and
 * spinning cases.
 */
package app.spinner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import theme.ListeningTheme
import theme.ListeningThemeValues as Theme

/**
 * 통합 원형 Progress Indicator.
 *
 * @param modifier 컴포저블 modifier
 * @param color 진행바 색상
 * @param strokeWidth 진행바 굵기
 * @param glowWidth 빛 효과 굵기
 * @param sweepAngle 그려지는 호의 각도
 * @param durationMillis 한 바퀴(360도) 도는 애니메이션의 총 시간 (ms 단위)
 * @param isIndeterminate 진행상황이 없는 애니메이션 진행바 여부
 * @param hasGlow 빛 효과 여부
 * @param trackColor 배경 호 색상 (투명하면 그려지지 않음)
 * @param startAngle 시작 각도
 * @param progress progress 값 (null인 경우 progress 미사용)
 */

@Composable
private fun ListeningBaseCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = Theme.colorScheme.primary,
    strokeWidth: Dp = Dp.Unspecified,
    glowWidth: Dp = 0.dp,
    sweepAngle: Float = 60f,
    durationMillis: Int = 1200,
    isIndeterminate: Boolean = true,
    hasGlow: Boolean = true,
    trackColor: Color = Color.Transparent,
    startAngle: Float = 0f,
    progress: Float? = null
) {
    // When spinning, the angle runs linearly from startAngle to startAngle + 360 once per
    // durationMillis and then restarts, so the wrap back is exactly one full turn and shows no
    // jump; otherwise the arc stays fixed at startAngle.
    val indeterminateAnimation = if (isIndeterminate) {
        val infiniteTransition = rememberInfiniteTransition()
        infiniteTransition.animateFloat(
            initialValue = startAngle,
            targetValue = startAngle + 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    easing = LinearEasing
                )
            )
        ).value
    } else {
        startAngle
    }

    // progress 변화에 따라 애니메이션 제공
    val animatedProgress = animateFloatAsState(
        targetValue = progress ?: 1f,
        animationSpec = tween(
            durationMillis = durationMillis,
            easing = LinearOutSlowInEasing // 점점 느려지는 모양의 애니메이션
        ),
        label = "progressAnim"
    )

    // 40.dp 크기로 그리고 회전 각도를 적용
    Canvas(
        modifier = modifier
            .size(40.dp)
            .rotate(indeterminateAnimation)
    ) {
        // strokeWidth 가 지정되지 않으면 캔버스 크기에 비례한 굵기 사용
        val strokePx = if (strokeWidth.isSpecified) strokeWidth.toPx() else size.minDimension / 10f
        // glowWidth defaults to 0.dp, in which case the glow arc has the same width as the main
        // arc and sits directly beneath it.
        val glowPx = glowWidth.toPx()
        // Strokes are centred on the arc path, so half of the widest stroke (stroke plus glow)
        // reaches outward; insetting by that half keeps it inside the canvas. On the 40.dp canvas,
        // a derived 4.dp stroke with an 8.dp glow gives an inset of 6.dp.
        val inset = (strokePx + glowPx) / 2f
        // Continuing that example, the arc's bounding box is 40 - 12 = 28.dp square, centred on
        // the canvas.
        val arcSize = Size(size.width - inset * 2f, size.height - inset * 2f)
        // The sweep computed next scales the arc length by the animated progress, which is 1 when
        // progress is null. A 220 degree sweepAngle at progress 0.5 gives 110 degrees, and
        // sweepAngle 0 at progress 0.2 gives 72 degrees of the full circle. Later progress changes
        // ease into the arc over durationMillis rather than jumping.
        val topLeft = Offset(inset, inset)
        // sweepAngle 이 0 이하이면 한 바퀴 전체를 progress 비율로 그림
        val sweep = (if (sweepAngle > 0f) sweepAngle else 360f) * animatedProgress.value

        // The track is skipped only for exactly Color.Transparent. It is drawn first so the glow
        // and main arcs paint over it, as a closed ring with a flat cap and the main stroke width,
        // ignoring the glow width.
        if (trackColor != Color.Transparent) {
            drawArc(
                color = trackColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx)
            )
        }

        // The glow uses the arc colour at a fixed 0.3 alpha, replacing any alpha the colour had.
        // It is drawn before the main arc so the opaque arc covers its centre and only the extra
        // glowWidth shows around it.
        if (hasGlow) {
            drawArc(
                color = color.copy(alpha = 0.3f),
                startAngle = 0f,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx + glowPx, cap = StrokeCap.Round)
            )
        }

        // Drawn last with round caps, which extend past each end of the sweep by half the stroke
        // width.
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = strokePx, cap = StrokeCap.Round)
        )
    }
}

/**
 * Static by default: with isIndeterminate false and progress null, the arc shows the full
 * sweepAngle at startAngle. Only this overload exposes progress, isIndeterminate and
 * durationMillis, so any call that names one of them resolves here.
 */
@Composable
fun ListeningCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = Theme.colorScheme.primary,
    strokeWidth: Dp = Dp.Unspecified,
    isIndeterminate: Boolean = false,
    hasGlow: Boolean = true,
    trackColor: Color = Color.Transparent,
    startAngle: Float = 0f,
    durationMillis: Int = 1200,
    glowWidth: Dp = 0.dp,
    sweepAngle: Float = 60f,
    progress: Float? = null,
) {
    // Every parameter is passed by name, so none of the base function's defaults apply and this
    // overload's own defaults, such as isIndeterminate false, take effect.
    ListeningBaseCircularProgress(
        modifier = modifier,
        color = color,
        sweepAngle = sweepAngle,
        durationMillis = durationMillis,
        isIndeterminate = isIndeterminate,
        hasGlow = hasGlow,
        trackColor = trackColor,
        startAngle = startAngle,
        glowWidth = glowWidth,
        strokeWidth = strokeWidth,
        progress = progress
    )
}

/**
 * sweepAngle 로 주어진 각도만 그려지는 원호 인디케이터.
 * isIndeterminate 는 기본값 그대로 적용되어 회전 애니메이션이 동작함
 */
@Composable
fun ListeningCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = Theme.colorScheme.primary,
    startAngle: Float = 0f,
    sweepAngle: Float = 60f,
    hasGlow: Boolean = true,
    glowWidth: Dp = 0.dp,
    trackColor: Color = Color.Transparent,
    strokeWidth: Dp = Dp.Unspecified,
) {
    // isIndeterminate, progress and durationMillis fall back to the base defaults, so the arc
    // spins once per 1200 ms and always shows the full sweepAngle. A call that names only
    // parameters both overloads share resolves here, because Kotlin prefers the candidate that
    // leaves fewer defaulted parameters unspecified.
    ListeningBaseCircularProgress(
        modifier = modifier,
        color = color,
        hasGlow = hasGlow,
        sweepAngle = sweepAngle,
        startAngle = startAngle,
        glowWidth = glowWidth,
        trackColor = trackColor,
        strokeWidth = strokeWidth
    )
}

/**
 * Non-spinning full-circle progress: sweepAngle 0 makes the arc length 360 times progress. It
 * grows from nothing to a closed ring in 72 degree steps, starting at the 3 o'clock position
 * because startAngle is 0.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressIndicatorAnglePreview() {
    ListeningTheme {
        Column(
            modifier = Modifier.padding(100.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 0f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 0.2f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 0.4f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 0.6f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 0.8f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 0f,
                progress = 1f,
                glowWidth = 8.dp
            )
        }
    }
}

/**
 * Same fixed-progress path with a 220 degree maximum, so the arcs shrink from 220 to 0 degrees in
 * 44 degree steps.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressWithAnglePreview() {
    ListeningTheme {
        Column(
            modifier = Modifier.padding(100.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 1f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 0.8f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 0.6f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 0.4f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 0.2f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                sweepAngle = 220f,
                progress = 0f,
                glowWidth = 8.dp
            )
        }
    }
}

/**
 * These calls name only shared parameters, so they resolve to the always-spinning overload. Each
 * arc rotates with the given sweep, from 270 down to 30 degrees, and keeps the stroke width
 * derived from the canvas size.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressWithoutAnglePreview() {
    ListeningTheme {
        Column(
            modifier = Modifier.padding(100.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            ListeningCircularProgress(
                modifier = Modifier,
                sweepAngle = 270f,
                glowWidth = 8.dp,
            )
            ListeningCircularProgress(
                modifier = Modifier,
                sweepAngle = 210f,
                glowWidth = 8.dp
            )
            ListeningCircularProgress(
                modifier = Modifier,
                sweepAngle = 150f,
                glowWidth = 8.dp,
            )
            ListeningCircularProgress(
                modifier = Modifier,
                sweepAngle = 90f,
                glowWidth = 8.dp,
            )
            ListeningCircularProgress(
                modifier = Modifier,
                sweepAngle = 30f,
                glowWidth = 8.dp,
            )
        }
    }
}

/**
 * Naming isIndeterminate selects the first overload with progress null, so each arc spins at its
 * full sweepAngle. The first two also draw a surface-coloured track. The last combines an 8.dp
 * stroke with the default zero glow width, so its glow arc matches the main stroke width.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressWithAnimationPreview() {
    ListeningTheme {
        Column(
            modifier = Modifier.padding(100.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            ListeningCircularProgress(
                isIndeterminate = true,
                color = Theme.colorScheme.primary,
                trackColor = Theme.colorScheme.surface
            )
            ListeningCircularProgress(
                isIndeterminate = true,
                color = Theme.colorScheme.error,
                trackColor = Theme.colorScheme.surface
            )
            ListeningCircularProgress(
                isIndeterminate = true,
                hasGlow = false,
                color = Theme.colorScheme.primary,
                sweepAngle = 90f
            )
            ListeningCircularProgress(
                isIndeterminate = true,
                sweepAngle = 270f,
                hasGlow = true,
                strokeWidth = 8.dp,
                color = Theme.colorScheme.primary
            )
        }
    }
}
