/*
 * Shows a focusable popup whose rows come from a caller-supplied builder on a PopupContentState,
 * and fades it in and out. The caller's show flag decides whether the popup is composed at all,
 * while the internal visible flag drives the fade, shadow and row animation. Opening runs the
 * builder and sets visible; a dismiss request or the hide callback given to PopupContentState
 * clears visible, and onDismiss runs one animation duration later, leaving it to the caller to
 * clear show.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import popup.PopupContentState
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun ListeningPopup(
    show: Boolean,
    borderColor: Color,
    containerColor: Color,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    animationDuration: Int = 300,
    offset: IntOffset = IntOffset.Zero,
    popupContent: PopupContentState.() -> Unit
) {
    // The delayed dismiss reads this at call time, so it uses the latest onDismiss even if the
    // caller passed a new lambda during the wait.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    var visible by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(animationDuration)
    )
    // The shadow grows slowly on open but drops at once on close; with the default 300 ms it
    // reaches 4 dp after 1200 ms.
    val elevation by animateDpAsState(
        targetValue = if (visible) 4.dp else 0.dp,
        animationSpec = if (visible) tween(4 * animationDuration) else tween(0)
    )

    // Once hidden, wait for the fade-out to finish before dismissing
    LaunchedEffect(visible) {
        // A change of visible cancels this pending delay, so if visible turns true within the
        // delay, onDismiss is not called.
        if (show && !visible) {
            delay(animationDuration.toLong())
            currentOnDismiss()
        }
    }


    Box(modifier) {
        // The Popup exists only while show is true, so the state remembered inside it lasts only
        // as long as show stays true.
        if (show) {
            Popup(
                offset = offset,
                onDismissRequest = { visible = false },
                properties = PopupProperties(focusable = true)
            ) {
                // The lambda given to the state lets popup rows close the popup through the same
                // fade-out path as a dismiss request.
                val popupState = remember { PopupContentState { visible = false } }
                LaunchedEffect(show) {
                    if (show) {
                        // Clearing first means each run of the builder starts from an empty
                        // contents list rather than appending to earlier entries.
                        popupState.contents.clear()
                        popupContent(popupState)
                        visible = true
                    }
                }
                Surface(
                    modifier = Modifier.alpha(alpha),
                    shape = ListeningTheme.roundedCornerShape.popup,
                    color = containerColor,
                    shadowElevation = elevation,
                    border = BorderStroke(2.dp, borderColor)
                ) {
                    AnimatedVisibility(
                        visible = visible,
                        enter = fadeIn(tween(animationDuration)),
                        exit = fadeOut(tween(animationDuration))
                    ) {
                        Column(
                            modifier = Modifier.width(IntrinsicSize.Max).padding(12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Rows are drawn in the order the builder added them, spaced 8 dp
                            // apart.
                            popupState.contents.forEach { it() }
                        }
                    }
                }
            }
        }
    }

}
