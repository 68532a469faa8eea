/*
 * Renders a daily streak result screen: a large streak image, an HTML message, a week-day status
 * row, a divider and a gem reward block, with a full-width continue button below them.
 * MelbeRiaScreen collects uiState from a Hilt-provided MelbeRiaViewModel and passes its fields
 * into the private helpers GemContent, StreakDayIcon and StreakDayMessage, which keep no state of
 * their own. Both the system back gesture and the continue button call viewModel.onContinueClick
 * with a navigation callback, so leaving the screen goes through the view model. A sound and
 * strong vibration feedback effect sits in the scaffold content next to the layout.
 */
package melberia

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.AyatFeedbackEffect
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatHtmlTextView
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import ui.streak.DailyStreakWeekDayStatus

/**
 * Shows the gem reward as a 40 dp icon beside the plus-prefixed count, with the HTML description
 * centred underneath and padded 36 dp from the divider above.
 */
@Composable
private fun GemContent(
    description: String,
    count: String,
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = 36.dp),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall)
        ) {
            AyatAsyncImage(
                imageUrl = imageUrl,
                modifier = Modifier.size(40.dp),
                kind = ImageContentScale.NONE
            )
            // The count string is used as given, so "5" reads "+5".
            AyatTextView(
                text = "+$count",
                style = AppTheme.typography.titleSmall.copy(
                    color = AppTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }
        AyatHtmlTextView(
            description,
            modifier = Modifier
                .padding(top = AppTheme.spacing.small)
                .fillMaxWidth(),
            style = AppTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }

}

/**
 * The view model decides which MelbeRia, possibly null, reaches onNavigateAfterResult; this
 * screen only renders state and forwards the continue action.
 */
@Composable
fun MelbeRiaScreen(
    onNavigateAfterResult: (Boolean?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MelbeRiaViewModel = hiltViewModel()
) {

    // Wrapping the callback in state means the button lambda reads the newest
    // onNavigateAfterResult at click time, even if the caller passed a different lambda on a later
    // recomposition.
    val currentOnNavigateAfterResult by rememberUpdatedState(onNavigateAfterResult)

    // Each new uiState emission recomposes the screen, and the scaffold receives that snapshot.
    val viewState by viewModel.uiState.collectAsState()

    // Intercepts system back so it goes through the same view model call as the continue button
    // instead of leaving the screen directly.
    BackHandler {
        viewModel.onContinueClick(onNavigateAfterResult)
    }

    // The content lambda's viewState parameter shadows the outer one, and all fields below are
    // read from that parameter.
    AyatScaffold(
        uiState = viewState,
        content = { viewState, innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(AppTheme.spacing.large)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // weight(1f) gives this column all the height the button does not use, and
                // CenterVertically centres the streak content inside that space, which keeps the
                // button pinned to the bottom edge.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        space = AppTheme.spacing.small,
                        alignment = Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StreakDayIcon(viewState.streakImageUrl)
                    StreakDayMessage(viewState.streakMessage)
                    DailyStreakWeekDayStatus(
                        viewState.weekDayStatuses, modifier = Modifier.padding(top = AppTheme.spacing.medium)
                    )
                    AyatHorizontalDivider(
                        modifier = Modifier.padding(top = AppTheme.spacing.extraLarge),
                        thickness = 1.dp
                    )
                    GemContent(
                        description = viewState.gemDescription,
                        count = viewState.gemCount,
                        imageUrl = viewState.gemImageUrl
                    )
                }
                // The label is the continue_ string resource passed through Kotlin's uppercase(),
                // which does not depend on the device locale.
                AyatFrameButton(
                    text = stringResource(R.string.continue_).uppercase(),
                    onClick = { viewModel.onContinueClick(currentOnNavigateAfterResult) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            AyatFeedbackEffect(
                soundEffect = SoundEffectType.ByResource(ai.melrorex.android.feature.task.R.raw.daily_streak_sound),
                mode = VibrationPowerMode.Strong()
            )
        },
        modifier = modifier.fillMaxSize()
    )
}

@Preview
@Composable
private fun MelbeRiaScreenPreview() {
    AyatTheme {

    }
}

/**
 * Draws the streak image in a fixed 200 dp square, independent of its source size.
 */
@Composable
private fun StreakDayIcon(imageUrl: String, modifier: Modifier = Modifier) {
    AyatAsyncImage(
        modifier = modifier.size(200.dp),
        imageUrl = imageUrl,
        kind = ImageContentScale.NONE,
    )
}

@Composable
private fun StreakDayMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    // The message is rendered as HTML at 20 sp bold and centred; the extraLarge top padding adds
    // to the parent column's small spacing below the icon.
    AyatHtmlTextView(
        message,
        modifier = modifier
            .padding(top = AppTheme.spacing.extraLarge)
            .fillMaxWidth(),
        style = AppTheme.typography.bodyLarge.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}
