/*
 * Shows a confirmation sheet asking whether to quit a task, with a button to keep learning and a
 * button to quit. QuitTaskBottomSheet owns the sheet state and a coroutine scope. Each button and
 * the sheet's own dismiss request animate the sheet to hidden, and an effect that watches the
 * sheet's current value then reports the close through onDismiss. The private composables only lay
 * out the image, the title and the buttons, and pass the clicks up.
 */
package feature.task.components

import ai.melrorex.android.core.designsystem.R.drawable
import ai.melrorex.android.feature.task.R.string
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.icons.AyatFrameButton
import unnamed.AyatTextButton
import app.ui.AyatTextView
import bottomsheet.AyatBottomSheet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
fun QuitTaskBottomSheet(
    isVisible: Boolean,
    onQuit: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets the long-lived effect below call the newest onDismiss the caller passed, not the one
    // captured when the effect started.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val scope = rememberCoroutineScope()

    // With partial expansion skipped, the sheet has no half-open stop, so hide() moves it straight
    // to Hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Report the dismissal once the sheet has been fully hidden.
    val wasShown = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.currentValue) {
        // The effect restarts on every change of currentValue, so onDismiss fires on any move to
        // Hidden after the sheet was shown: a swipe, an outside tap, or either button's hide().
        if (sheetState.currentValue == SheetValue.Hidden) {
            // The sheet starts Hidden, so the first run sees Hidden with wasShown false and
            // reports nothing before the sheet has opened; clearing the flag keeps one close from
            // being reported twice.
            if (wasShown.value) {
                wasShown.value = false
                currentOnDismiss()
            }
        } else {
            wasShown.value = true
        }
    }

    // The sheet is composed only while isVisible is true, and the animated hide does not change
    // isVisible, which stays under the caller's control.
    if (isVisible) {
        // The sheet's own dismiss request also goes through hide(), so each way of closing ends at
        // the Hidden value the effect watches.
        AyatBottomSheet(
            sheetState = sheetState,
            containerColor = AppTheme.colorScheme.background,
            onDismiss = { scope.launch { sheetState.hide() } },
        ) {
            // Quit launches the hide and calls onQuit at once, so onQuit runs before the animation
            // ends, and onDismiss may follow when Hidden is reached.
            QuitTaskBottomSheetContainer(
                title = stringResource(string.are_you_sure_to_quit),
                image = painterResource(drawable.img_mascot_very_sad),
                onKeepLearning = {
                    scope.launch { sheetState.hide() }
                },
                onQuit = {
                    scope.launch { sheetState.hide() }
                    onQuit()
                },
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun QuitTaskBottomSheetContainer(
    title: String,
    image: Painter,
    onKeepLearning: () -> Unit,
    onQuit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = image,
            contentDescription = "",
            Modifier.size(200.dp)
        )
        AyatTextView(
            text = title,
            style = AppTheme.typography.titleLarge.copy(
                color = AppTheme.extendedColors.textPrimary,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
        // This top padding adds to the column's medium spacing, so the buttons sit further from
        // the title than the title sits from the image.
        ButtonContainer(
            onKeepLearning = onKeepLearning,
            onQuit = onQuit,
            modifier = Modifier.padding(top = AppTheme.spacing.medium),
        )
    }
}

@Composable
private fun ButtonContainer(
    onKeepLearning: () -> Unit,
    onQuit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both buttons are 58.dp tall, but only this one fills the width; the quit button keeps
        // its own width and is centred by the column.
        AyatFrameButton(
            text = stringResource(string.keep_learning).uppercase(),
            onClick = onKeepLearning,
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        )
        AyatTextButton(
            text = stringResource(string.quit).uppercase(),
            onClick = onQuit,
            style = AppTheme.typography.bodyLarge.copy(
                color = AppTheme.colorScheme.primary,
                fontWeight = FontWeight.W700
            ),
            modifier = Modifier
                .height(58.dp)
        )
    }
}
