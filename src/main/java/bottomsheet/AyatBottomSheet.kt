/*
 * Wraps the Material 3 ModalBottomSheet and plays an AyatFeedbackEffect with the given sound and
 * vibration settings. The first overload is driven by a visible flag, and showDragHandle also
 * decides whether the back press and the sheet's dismiss request reach the caller. A
 * LaunchedEffect watches the caller's SheetState and reports when the sheet settles as hidden. The
 * second overload forwards onDismiss and properties unchanged to the sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package bottomsheet

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.designsystem.components.AyatFeedbackEffect

@Composable
fun AyatBottomSheet(
    visible: Boolean,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    showDragHandle: Boolean = true,
    type: SoundEffectType = SoundEffectType.None,
    mode: VibrationPowerMode = VibrationPowerMode.None,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable () -> Unit
) {
    // The effect below is keyed only on the sheet value, so this keeps it calling the newest
    // onDismiss lambda without restarting when the caller passes a new one.
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    // Set once the sheet has left the hidden state, so an initial Hidden value is not reported.
    var wasShown by remember { mutableStateOf(false) }

    // Notify the caller once the sheet has settled in the hidden state.
    LaunchedEffect(sheetState.currentValue) {
        // Calls onDismiss only after the sheet has been shown, and it fires whatever
        // showDragHandle is.
        if (sheetState.currentValue == SheetValue.Hidden) {
            if (wasShown) currentOnDismiss()
        } else {
            // For example, a first run with Hidden does nothing, a change to Expanded sets this
            // flag, and a later Hidden then calls onDismiss.
            wasShown = true
        }
    }

    if (visible) {
        // The feedback effect is composed only while visible is true, alongside the sheet.
        AyatFeedbackEffect(type, mode)

        // Back-press dismissal follows showDragHandle, so a sheet without a handle also ignores
        // the system back action.
        val properties = ModalBottomSheetDefaults.properties(
            shouldDismissOnBackPress = showDragHandle
        )

        val dragHandle: (@Composable () -> Unit)? =
            if (showDragHandle) {
                { BottomSheetDefaults.DragHandle() }
            } else {
                // A null dragHandle leaves the sheet with no handle at all.
                null
            }

        ModalBottomSheet(
            // A sheet without a drag handle cannot be dismissed by the user.
            onDismissRequest = { if (showDragHandle) onDismiss() },
            modifier = modifier,
            sheetState = sheetState,
            shape = sheetShape,
            containerColor = containerColor,
            contentColor = contentColor,
            dragHandle = dragHandle,
            properties = properties,
            content = { content() }
        )
    }
}

/**
 * This overload has no visible flag: the sheet and its feedback effect are composed whenever the
 * caller composes this function, with the default shape and drag handle.
 */
@Composable
fun AyatBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    type: SoundEffectType = SoundEffectType.None,
    mode: VibrationPowerMode = VibrationPowerMode.None,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(),
    content: @Composable () -> Unit
) {
    AyatFeedbackEffect(type, mode)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        properties = properties,
        content = { content() }
    )
}
