/*
 * Shows a modal bottom sheet with an image, an HTML title, an HTML message and a continue button
 * while isVisible is true. The button animates the sheet closed through the shared sheetState, and
 * an effect keyed on the sheet's current value calls the caller's dismiss callback once the sheet
 * settles hidden after having been shown. The three private composables only lay out and style the
 * icon, title and message.
 */
package app.update.components

import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatHtmlTextView
import bottomsheet.AyatBottomSheet
import kotlinx.coroutines.launch

@Composable
fun EndStreakBottomSheet(
    title: String,
    body: String,
    icon: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lets the effect below call the newest onDismiss from recomposition without being restarted
    // when the lambda changes.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val scope = rememberCoroutineScope()
    // Skipping the partial state means the sheet moves only between Hidden and Expanded, so any
    // non-Hidden value counts as shown.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet starts Hidden: only a sheet that was shown reports that it ended up hidden.
    var shown by remember { mutableStateOf(false) }
    // Restarts on every value change, so for example Hidden to Expanded sets shown, and a later
    // Expanded to Hidden fires the dismiss callback.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != SheetValue.Hidden) {
            shown = true
        } else if (shown) {
            currentOnDismiss()
        }
    }

    // Presence is driven by the caller's flag, while the open and close animation is driven by
    // sheetState.
    if (isVisible) {
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = MelrorexTheme.colorScheme.background
        ) {
            // The caller's modifier styles this inner column, not the sheet container.
            Column(
                modifier = modifier.padding(MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Icon, title and message are stacked and centered horizontally, while the
                    // button below keeps the outer column's start alignment.
                    StreakDayIcon(icon)
                    StreakDayTitle(title)
                    StreakDayMessage(body)
                }
                AyatFrameButton(
                    text = stringResource(R.string._continue),
                    onClick = { scope.launch { sheetState.hide() } },
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun StreakDayIcon(
    icon: String,
    modifier: Modifier = Modifier
){
    // The icon string is loaded as an image URL into a fixed 120dp square.
    AyatAsyncImage(
        imageUrl = icon,
        modifier = modifier.padding(top = MelrorexTheme.spacing.extraLarge).size(120.dp),
    )
}

@Composable
private fun StreakDayTitle(
    text: String,
    modifier: Modifier = Modifier
){
    // The title text is rendered as HTML, centered, with a heavier weight than the message.
    AyatHtmlTextView(
        modifier = modifier.padding(top = MelrorexTheme.spacing.medium).padding(horizontal = MelrorexTheme.spacing.small).fillMaxWidth(),
        html = text,
        style = MelrorexTheme.typography.titleSmall.copy(
            color = MelrorexTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W800
        )
    )
}

@Composable
private fun StreakDayMessage(
    text: String,
    modifier: Modifier = Modifier
){
    // The message has no top padding of its own, so it sits directly under the title.
    AyatHtmlTextView(
        modifier = modifier.padding(horizontal = MelrorexTheme.spacing.small).fillMaxWidth(),
        html = text,
        style = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.extendedColors.bodyText,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W600
        )
    )
}
