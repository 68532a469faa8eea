package designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * snapTo jumps with no animation and cancels any animation still running.
 */
suspend fun Animatable<Float, AnimationVector1D>.dragOffsetClamp(delta: Float) {
    // Only upward offsets are kept; the resting position is 0
    snapTo((value + delta).coerceAtMost(0f))
}
