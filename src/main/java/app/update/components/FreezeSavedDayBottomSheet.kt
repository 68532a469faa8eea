/*
 * Builds a modal bottom sheet that stacks a remote icon, an HTML title and message, a week-day
 * status row and a continue button. The caller's show flag decides whether the sheet is composed,
 * while the remembered sheet state lives across recompositions. The continue button only animates
 * the sheet to Hidden, and the effect watching the sheet's settled value then reports dismissal
 * through the latest onDismiss. Private helpers fix the spacing and text styles of the icon, title
 * and message.
 */
package app.update.components

import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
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
import app.ui.AyatHtmlTextView
import app.designsystem.icons.AyatFrameButton
import kotlinx.collections.immutable.ImmutableList
import bottomsheet.AyatBottomSheet
import kotlinx.coroutines.launch
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel as DailyStreakDayStatus
import ui.streak.DailyStreakWeekDayStatus

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FreezeSavedDayBottomSheet(
    title: String,
    body: String,
    icon: String,
    show: Boolean,
    onDismiss: () -> Unit,
    days: ImmutableList<DailyStreakDayStatus>,
    modifier: Modifier = Modifier,
) {
    // Lets the effect below call the newest onDismiss without restarting when the caller passes a
    // new lambda.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet settles only in Hidden or Expanded.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Notify the caller once the sheet has been hidden after it was shown (it starts Hidden).
    var shown by remember { mutableStateOf(false) }
    // Keyed on the settled value, so it reruns on each change; e.g. Hidden at start does nothing,
    // Expanded sets shown, and a later Hidden calls onDismiss.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != SheetValue.Hidden) {
            shown = true
        } else if (shown) {
            currentOnDismiss()
        }
    }

    // When show is false nothing is composed, but sheetState and shown stay remembered.
    if (show) {
        // The raw onDismiss is handed to AyatBottomSheet as is, separately from the effect above.
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = MelrorexTheme.colorScheme.background,
        ) {
            // The caller's modifier styles this inner column, not the sheet container.
            Column(
                modifier = modifier.padding(all = MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only this block is centered; the button below sits outside it and spans the full
                // width.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StreakDayIcon(url = icon)
                    StreakDayTitle(title = title)
                    StreakDayMessage(message = body)
                    // Day size and horizontal inset are fixed here, not taken from the theme
                    // spacing.
                    DailyStreakWeekDayStatus(
                        modifier = Modifier.padding(top = MelrorexTheme.spacing.large),
                        days = days,
                        size = 40.dp,
                        contentPadding = PaddingValues(horizontal = 27.dp),
                    )
                }

                // hide() suspends during the animation, so it runs in the composition scope;
                // onDismiss is not called here but by the effect once the value reaches Hidden.
                AyatFrameButton(
                    text = stringResource(R.string._continue),
                    onClick = { scope.launch { sheetState.hide() } },
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun StreakDayTitle(title: String, modifier: Modifier = Modifier) {
    // Title text is parsed as HTML, centered and heavy, with a top gap that separates it from the
    // icon.
    AyatHtmlTextView(
        html = title,
        modifier = modifier
            .padding(top = MelrorexTheme.spacing.medium)
            .padding(horizontal = MelrorexTheme.spacing.horizontal)
            .fillMaxWidth(),
        style = MelrorexTheme.typography.titleSmall.copy(
            color = MelrorexTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center,
        )
    )
}

@Composable
private fun StreakDayMessage(message: String, modifier: Modifier = Modifier) {
    // No top padding, so the message sits directly beneath the title.
    AyatHtmlTextView(
        html = message,
        modifier = modifier
            .padding(horizontal = MelrorexTheme.spacing.horizontal)
            .fillMaxWidth(),
        style = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.extendedColors.bodyText,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
    )
}
@Composable
private fun StreakDayIcon(url: String, modifier: Modifier = Modifier) {
    // Image is a fixed 120 dp square, with a large top gap from the sheet edge.
    AyatAsyncImage(
        imageUrl = url,
        modifier = modifier
            .padding(top =MelrorexTheme.spacing.large)
            .size(120.dp)
    )
}
