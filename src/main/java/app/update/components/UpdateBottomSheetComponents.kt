/*
 * Shows an optional-update prompt as a modal bottom sheet with an image, an HTML title and
 * description, and two buttons. OptionalUpdateBottomSheet owns the sheet state and a shown flag,
 * composes the sheet only while expanded is true, and stacks the three private helpers above the
 * buttons. Both buttons close the sheet by hiding its state in a coroutine. A LaunchedEffect that
 * watches the sheet's current value then turns the move to Hidden into a single onDismiss call.
 */
package app.update.components

import ai.melrorex.android.R
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatHtmlTextView
import app.ui.AyatTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bottomsheet.AyatBottomSheet
import kotlinx.coroutines.launch

/**
 * The caller controls visibility through expanded and learns of closing only through onDismiss.
 * The modifier is applied to the inner content column, not to the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionalUpdateBottomSheet(
    title: String,
    description: String,
    link: String,
    image: String,
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect below restarts only when the sheet value changes, so it reads the latest
    // onDismiss through this state instead of keeping the lambda from the first composition.
    val currentOnDismiss by rememberUpdatedState(newValue = onDismiss)
    val scope = rememberCoroutineScope()
    // Skipping the partial state leaves the sheet moving only between Hidden and Expanded, so any
    // non-Hidden value the effect sees means fully open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uriHandler = LocalUriHandler.current
    // This flag stops a dismissal from being reported on first composition. The sheet starts
    // Hidden, so the effect runs with shown false and does nothing. Once the value becomes
    // Expanded, shown turns true, and the next Hidden resets it and calls onDismiss once.
    var shown by remember { mutableStateOf(false) }
    // Report the dismissal once the sheet has been shown and then hidden
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Hidden) {
            if (shown) {
                shown = false
                currentOnDismiss()
            }
        } else {
            shown = true
        }
    }
    // The state, flag and effect sit outside this branch, so they persist while expanded toggles.
    if (expanded) {
        // The sheet's own dismiss callback is a no-op, so closing is reported only by the effect
        // above, when the state reaches Hidden.
        AyatBottomSheet(
            onDismiss = {},
            sheetState = sheetState,
            containerColor = MelrorexTheme.colorScheme.background,
        ) {
            Column(
                modifier.padding(MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    OptionalUpdateImage(image)
                    OptionalUpdateTitle(title)
                    OptionalUpdateDescription(description)
                }

                // An empty link skips opening a URI, but the sheet is hidden in every case, and
                // that leads to onDismiss through the effect.
                AyatFrameButton(
                    stringResource(R.string.update_now),
                    modifier =
                        Modifier
                            .padding(top = MelrorexTheme.spacing.large)
                            .fillMaxWidth(),
                    onClick = {
                        if (link.isNotEmpty()) uriHandler.openUri(link)
                        scope.launch { sheetState.hide() }
                    },
                )
                // Dismisses without opening anything. Hiding takes the same path to onDismiss as
                // the first button.
                AyatFrameButton(
                    stringResource(R.string.not_now),
                    modifier =
                        Modifier
                            .padding(top = 18.dp)
                            .fillMaxWidth(),
                    containerColor = MelrorexTheme.colorScheme.background,
                    enabledContentColor = MelrorexTheme.colorScheme.primary,
                    contentColor = MelrorexTheme.extendedColors.secondaryButtonAccent,
                    onClick = {
                        scope.launch { sheetState.hide() }
                    },
                )
            }
        }
    }
}

@Composable
private fun OptionalUpdateDescription(
    description: String,
    modifier: Modifier = Modifier,
) {
    // The description and the title are both rendered as HTML.
    AyatHtmlTextView(
        html = description,
        modifier =
            modifier
                .padding(horizontal = MelrorexTheme.spacing.small)
                .padding(top = MelrorexTheme.spacing.medium)
                .fillMaxWidth(),
        style =
            MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
            ),
    )
}

@Composable
private fun OptionalUpdateImage(
    image: String,
    modifier: Modifier = Modifier,
) {
    // The image is drawn in a fixed 200dp square whatever its source size, below extra-large top
    // spacing.
    AyatAsyncImage(
        imageUrl = image,
        modifier =
            modifier
                .padding(top = MelrorexTheme.spacing.extraLarge)
                .size(200.dp),
    )
}

@Composable
private fun OptionalUpdateTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The W800 weight on the titleSmall style sets the title apart from the W600 bodyLarge
    // description rendered below it.
    AyatHtmlTextView(
        html = title,
        modifier =
            modifier
                .padding(top = MelrorexTheme.spacing.medium)
                .padding(horizontal = MelrorexTheme.spacing.small)
                .fillMaxWidth(),
        style =
            MelrorexTheme.typography.titleSmall.copy(
                color = MelrorexTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.W800,
                textAlign = TextAlign.Center,
            ),
    )
}
