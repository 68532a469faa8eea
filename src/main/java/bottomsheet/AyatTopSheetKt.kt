/*
 * Shows a sheet that slides down from the top inside a Popup, with a dimming scrim below it and a
 * coloured strip filling the top offset area. The visible parameter drives a LaunchedEffect that
 * sets two pieces of state in order: showPopup keeps the Popup composed, and internalVisible
 * drives every AnimatedVisibility block, so exit animations can finish before the Popup is
 * removed. A tap on the scrim (when dismissOnClickOutside is set) calls onDismiss and leaves
 * hiding to the caller passing visible = false. An upward drag first hides the sheet itself, then
 * calls onDismiss.
 */
package bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.designsystem.AyatTheme
import designsystem.clickableIf as clickable
import designsystem.dragUpMotion
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.designsystem.utils.calculatePx

@Composable
fun AyatTopSheet(
    onDismiss: () -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    backgroundColor: Color = AyatTheme.colorScheme.background,
    shape: Shape = AyatTheme.roundedCornerShape.default,
    durationMillis: Long = 500,
    topPadding: Dp = 0.dp,
    onHidden: () -> Unit = { },
    content: @Composable () -> Unit,
) {
    // The popup is placed safePadding lower and the sheet is pulled back up by the same amount, so
    // its clipped top edge sits over the same-coloured strip. With topPadding 24dp, totalTopOffset
    // is 40dp, the Popup starts at 40dp and the sheet is drawn from 24dp.
    val safePadding = 16.dp
    // tween needs an Int, while delay keeps the Long value.
    val duration = durationMillis.toInt()

    val totalTopOffset = topPadding + safePadding
    val topPaddingPx = totalTopOffset.calculatePx()

    // Starts false so that even a first composition with visible = true plays the enter
    // transition, which only runs when this flag changes from false to true.
    val internalVisible = remember { mutableStateOf(false) }
    var showPopup by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The effect restarts only when visible changes, so this keeps the latest callback without
    // restarting it.
    val currentOnHidden by rememberUpdatedState(onHidden)

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The popup is shown before the sheet animates in and removed only after it has animated out.
    LaunchedEffect(visible) {
        // Runs on every change of visible, both when showing and when hiding.
        focusManager.clearFocus(force = true)
        keyboardController?.hide()

        if (visible) {
            showPopup = true
            // Gives the Popup time to compose with internalVisible still false, so the enter
            // transitions have a starting state.
            delay(50)
            internalVisible.value = true
            delay(durationMillis)
            currentOnHidden()
        } else {
            internalVisible.value = false
            // The longest exit, the sheet's slide, lasts exactly durationMillis. At 500 the strip
            // leaves in 125ms, the scrim in 250ms and the sheet in 500ms, so removing the Popup
            // earlier would cut the slide short.
            delay(durationMillis)
            showPopup = false
        }
    }

    // Removes the strip and the Popup from composition entirely.
    if (!showPopup) {
        return
    }

    Box(modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = internalVisible.value,
            enter = slideInVertically(tween(duration / 2)) { -it },
            exit = slideOutVertically(tween(duration / 4)) { -it },
        ) {
            Box(
                Modifier
                    .height(totalTopOffset)
                    .fillMaxWidth()
                    .background(backgroundColor),
            )
        }

        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(0, topPaddingPx.toInt()),
            onDismissRequest = onDismiss,
            properties = PopupProperties(
                focusable = focusable,
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = false,
            ),
        ) {
            BoxWithConstraints {
                AnimatedVisibility(
                    visible = internalVisible.value,
                    enter = fadeIn(tween(duration * 2)),
                    exit = fadeOut(tween(duration / 2)),
                ) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(maxHeight - totalTopOffset)
                            .background(Color.Black.copy(alpha = 0.3f))
                            .clickable({
                                if (dismissOnClickOutside) {
                                    onDismiss()
                                }
                            }, true),
                    )
                }
                AnimatedVisibility(
                    visible = internalVisible.value,
                    modifier = Modifier.offset(
                        y = -safePadding,
                    ),
                    enter = slideInVertically(
                        tween(duration),
                    ) { -it },
                    exit = slideOutVertically(
                        tween(duration),
                    ) { -it },
                ) {
                    Box(
                        modifier = Modifier
                            .dragUpMotion(
                                durationMillis = durationMillis.toInt(),
                            ) {
                                // showPopup stays true after this, so the Popup is only removed
                                // once the caller turns visible to false.
                                scope.launch {
                                    internalVisible.value = false
                                    delay(durationMillis)
                                    onDismiss()
                                }
                            }
                            .clip(shape)
                            .background(backgroundColor),
                    ) {
                        content()
                    }
                }
            }
        }
    }
}
