/*
 * Animates the offset back to the resting value 0 with a tween over durationMillis. dragUpMotion
 * calls it when a drag is cancelled.
 */
package designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun Animatable<Float, AnimationVector1D>.resetOffsetAnimation(
    durationMillis: Int,
) {
    animateTo(targetValue = 0f, tween(durationMillis))
}
