/*
 * Finishes a vertical drag. If the offset is above -threshold, it calls onEnd, slides up another
 * durationMillis pixels, waits a further durationMillis, then snaps back to 0. Otherwise it
 * animates back to 0.
 */
package designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun Animatable<Float, AnimationVector1D>.dragReleaseAnimation(
    threshold: Float,
    onEnd: () -> Unit,
    durationMillis: Int,
) {
    if (value < -threshold) {
        onEnd()
        animateTo(targetValue = value - durationMillis, tween(durationMillis))
        delay(durationMillis.toLong())
        snapTo(0f)
    } else {
        animateTo(targetValue = 0f, tween(durationMillis))
    }
}
