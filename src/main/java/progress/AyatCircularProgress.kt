/*
 * Draws a circular progress indicator on a Canvas whose default size is 40dp, either spinning
 * endlessly or holding still to show a progress sweep. Both public AyatCircularProgress overloads
 * forward to one private base composable. The first overload exposes the spin, duration and
 * progress settings, and the second leaves them at the base defaults. The base picks a rotation
 * angle, rotates the whole canvas by it, and hands an animated progress value to drawArcSpinner,
 * which does all the drawing.
 */
package progress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import app.spinner.drawArcSpinner

@Composable
private fun AyatBaseCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = AyatTheme.colorScheme.primary,
    strokeWidth: Dp = Dp.Unspecified,
    glowWidth: Dp = Dp.Hairline,
    arcAngle: Float = 60f,
    animationDurationMillis: Int = 1200,
    isInfinite: Boolean = true,
    hasGlow: Boolean = true,
    trackColor: Color = Color.Transparent,
    startAngle: Float = 0f,
    progress: Float? = null
) {
    // Infinite animation for spinning
    val currentAngle = if (isInfinite) {
        // rememberInfiniteTransition keeps the spin running across recompositions. Each cycle
        // climbs linearly from startAngle to startAngle + 360, so with startAngle 10f it goes 10
        // to 370 over 1200 ms, and the jump back to 10 lands on the same visual angle.
        val infiniteTransition = rememberInfiniteTransition()
        val infiniteAngle by infiniteTransition.animateFloat(
            initialValue = startAngle,
            targetValue = startAngle + 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = animationDurationMillis, easing = LinearEasing)
            )
        )
        infiniteAngle
    } else {
        // When not spinning, the canvas stays fixed at startAngle.
        startAngle
    }

    // Animatable arc sweep for progress
    val animatedProgress by animateFloatAsState(
        targetValue = progress ?: 1f,
        animationSpec = tween(durationMillis = animationDurationMillis, easing = LinearOutSlowInEasing),
        label = "progressAnim"
    )

    // The caller's modifier is applied first, so any size it sets bounds the 40dp default.
    // Rotation is a draw-time transform and does not change layout.
    Canvas(
        modifier
            .size(40.dp)
            .rotate(currentAngle)
    ) {
        // Rotation already comes from the canvas modifier, so 0f is passed here. A null progress
        // targets 1f, and later progress changes animate over animationDurationMillis with
        // LinearOutSlowInEasing.
        drawArcSpinner(
            color = color,
            trackColor = trackColor,
            arcAngle = arcAngle,
            strokeWidth = strokeWidth,
            glowWidth = glowWidth,
            hasGlow = hasGlow,
            rotationAngle = 0f,
            progressValue = animatedProgress,
            isIntrinsic = true
        )
    }
}

/**
 * Unlike the base, isInfinite defaults to false here, so without arguments the indicator holds at
 * startAngle.
 */
@Composable
fun AyatCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = AyatTheme.colorScheme.primary,
    strokeWidth: Dp = Dp.Unspecified,
    isInfinite: Boolean = false,
    hasGlow: Boolean = true,
    trackColor: Color = Color.Transparent,
    startAngle: Float = 0f,
    animationDurationMillis: Int = 1200,
    glowWidth: Dp = Dp.Hairline,
    arcAngle: Float = 60f,
    progress: Float? = null
) {
    AyatBaseCircularProgress(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        glowWidth = glowWidth,
        arcAngle = arcAngle,
        animationDurationMillis = animationDurationMillis,
        isInfinite = isInfinite,
        hasGlow = hasGlow,
        trackColor = trackColor,
        startAngle = startAngle,
        progress = progress
    )
}

/**
 * Spin, duration and progress are never passed, so this overload uses the base defaults: spinning
 * on, a 1200 ms period, and null progress.
 */
@Composable
fun AyatCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = AyatTheme.colorScheme.primary,
    startAngle: Float = 0f,
    arcAngle: Float = 60f,
    hasGlow: Boolean = true,
    glowWidth: Dp = Dp.Hairline,
    trackColor: Color = Color.Transparent,
    strokeWidth: Dp = Dp.Unspecified
) {
    AyatBaseCircularProgress(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        glowWidth = glowWidth,
        arcAngle = arcAngle,
        hasGlow = hasGlow,
        trackColor = trackColor,
        startAngle = startAngle
    )
}

@Preview(showBackground = true)
@Composable
private fun ProgressWithoutAnglePreview() {
    AyatTheme {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp)
        )
    }
}

/**
 * Only the first overload has isInfinite, so the call resolves there and spins.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressWithAnimationPreview() {
    AyatTheme {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp),
            isInfinite = true
        )
    }
}

/**
 * Previews a narrower 45f arc offset by 10f.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressWithAnglePreview() {
    AyatTheme {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp),
            startAngle = 10f,
            arcAngle = 45f
        )
    }
}

/**
 * Only the first overload accepts progress, and its isInfinite defaults to false. The preview
 * therefore shows a still indicator at 0.5f.
 */
@Preview(showBackground = true)
@Composable
private fun ProgressIndicatorAnglePreview() {
    AyatTheme {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp),
            progress = 0.5f
        )
    }
}
