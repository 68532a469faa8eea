/*
 * Compose modifier helpers: bottom padding from the theme's bottom size, a drag-up gesture and a
 * long-press callback. In the drag-up effect, one Animatable holds the vertical offset; the offset
 * lambda reads it on each layout, and the gesture callbacks change it from coroutines in the
 * remembered scope. Dragging moves the element with the pointer. On release it animates back to
 * zero, after calling onEnd if it was pulled up by at least paddingBottom.
 */
package extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Padding [ BottomNavigationBar ]
 */
@Composable
fun Modifier.ayatBottomNavigationBarPadding(): Modifier =
    this.padding(bottom = AppTheme.sizes.bottom)

/**
 * Set onDragUp state
 * @param applyEffect is using effect
 * @param animationDuration set effect's animation duration
 * @param paddingBottom drag distance, in dp
 * @param onEnd invoked when the drag ends
 */
@Composable
fun Modifier.dragUpMotion(
    animationDuration: Int = 300,
    paddingBottom: Dp = 20.dp,
    applyEffect: Boolean = true,
    onEnd: () -> Unit
): Modifier {
    // Offset in px, negative while the element sits above its resting place, kept across
    // recompositions.
    val offsetY = remember { Animatable(initialValue = 0f) }
    // Threshold in px, so 20.dp at density 2 becomes 40f.
    val offsetDragDistancePx = with(LocalDensity.current) {
        paddingBottom.toPx()
    }
    val coroutineScope = rememberCoroutineScope()

    // With applyEffect false, then(Modifier) adds nothing and the receiver comes back unchanged.
    return then(
        if (applyEffect)
            Modifier
                .offset { IntOffset(0, offsetY.value.roundToInt()) }
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragEnd = {
                            coroutineScope.launch {
                                // Checked before the spring-back, while the value still holds the
                                // drag; at -45f with a 40f threshold, 45 >= 40 and onEnd runs.
                                if (-offsetY.value >= offsetDragDistancePx) onEnd()
                                offsetY.animateTo(0f, tween(animationDuration))
                            }
                        },
                        onDragCancel = {
                            coroutineScope.launch {
                                // A cancelled drag springs back without calling onEnd.
                                offsetY.animateTo(0f, tween(animationDuration))
                            }
                        },
                        onVerticalDrag = { _, dragAmount ->
                            coroutineScope.launch {
                                // Upward moves give a negative dragAmount, so the offset follows
                                // the pointer in both directions.
                                offsetY.snapTo(offsetY.value + dragAmount)
                            }
                        }
                    )
                }
        else Modifier
    )
}

/**
 * Calls [callback] on a long press
 * @param callback receives the press position
 */
@Composable
fun Modifier.longPress(
    callback:(Offset)->Unit
)=pointerInput(
 Unit) { detectTapGestures (
     onLongPress = callback
 ) }
