/*
 * Holds layout modifiers. dragUpMotion tracks a vertical drag in one Animatable that offsets the
 * content. Each drag event clamps it through dragOffsetClamp, a finished drag goes to
 * dragReleaseAnimation, and a cancelled one goes to resetOffsetAnimation. Each of these runs in
 * its own coroutine launched from the remembered scope.
 */
package designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun Modifier.ayatBottomNavigationBarPadding(
) = this then Modifier.padding(bottom = AppTheme.sizes.sizeXLarge)

@Composable
fun Modifier.dragUpMotion(
    durationMillis: Int = 300,
    threshold: Dp = 20.dp,
    enable: Boolean = true,
    onEnd: () -> Unit,
): Modifier {
    // Converts the threshold to pixels. For example, 20.dp at density 2 gives 40px, so releasing
    // at -50 triggers onEnd and releasing at -30 springs back.
    val thresholdPx = LocalDensity.current.run { threshold.toPx() }
    val offsetPx = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // pointerInput(Unit) never restarts its block, so the threshold, duration and callback are
    // read through these holders to use the latest values.
    val currentThresholdPx = rememberUpdatedState(thresholdPx)
    val currentDurationMillis = rememberUpdatedState(durationMillis)
    val currentOnEnd = rememberUpdatedState(onEnd)
    // When disabled, plain Modifier adds no offset or gesture handling, while any offset already
    // held stays in the remembered Animatable.
    return this then if (enable) {
        // Reading the value inside the lambda applies it at placement time, so moving the offset
        // does not recompose.
        Modifier.offset { IntOffset(x = 0, y = offsetPx.value.roundToInt()) }.pointerInput(Unit) {
            detectVerticalDragGestures(
                onVerticalDrag = { change: PointerInputChange, dragAmount: Float ->
                    change.consume()
                    coroutineScope.launch {
                        offsetPx.dragOffsetClamp(dragAmount)
                    }
                },
                onDragEnd = {
                    coroutineScope.launch {
                        offsetPx.dragReleaseAnimation(
                            threshold = currentThresholdPx.value,
                            onEnd = currentOnEnd.value,
                            durationMillis = currentDurationMillis.value,
                        )
                    }
                },
                onDragCancel = {
                    coroutineScope.launch {
                        offsetPx.resetOffsetAnimation(currentDurationMillis.value)
                    }
                },
            )
        }
    } else {
        Modifier
    }
}
