/*
 * Shows the result screen for a daily streak: a 200 dp image, a large HTML title, a week-day
 * status row, a divider and an HTML description, with a full-width continue button pinned to the
 * bottom. State comes from the view model's state flow and is handed to AyatScaffold, whose
 * content lambda gets the view state that fills each part. Both the back gesture and the button
 * leave the screen through the view model's navigateAfterResult, passing it the caller's Boolean
 * callback.
 */
package app.streak

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.feature.task.R as TaskR
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.AyatFeedbackEffect
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatHtmlTextView
import app.ui.base.AyatScaffold
import java.util.Locale
import ui.streak.DailyStreakWeekDayStatus

@Composable
fun DailyStreakResultScreen(
    onNavigateAfterResult: (Boolean) -> Unit, modifier: Modifier = Modifier, viewModel: LessonNextViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state = viewModel.state.collectAsState()
    // Holds the latest callback so the button's click lambda always calls the one from the newest
    // recomposition.
    val navigateAfterResult = rememberUpdatedState(onNavigateAfterResult)
    BackHandler { viewModel.navigateAfterResult(onNavigateAfterResult) }
    AyatScaffold(state.value, modifier = modifier.fillMaxSize(), content = { uiViewState, innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).fillMaxSize().padding(MelrorexTheme.spacing.d),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height the button leaves free, so the button
            // stays at the bottom and the centered content sits in the space above it.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(space = MelrorexTheme.spacing.c, alignment = Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StreakDayIcon(imageUrl = uiViewState.image)
                StreakDayMessage(uiViewState.title)
                DailyStreakWeekDayStatus(uiViewState.sevenDays, modifier = Modifier.padding(top = MelrorexTheme.spacing.b))
                AyatHorizontalDivider(modifier = Modifier.padding(vertical = MelrorexTheme.spacing.b), thickness = 1.dp)
                DescriptionContent(uiViewState.text)
            }
            // Uppercasing with Locale.ROOT gives the same letters whatever the device language is.
            AyatFrameButton(
                text = stringResource(R.string.continue_).uppercase(Locale.ROOT),
                onClick = { viewModel.navigateAfterResult(navigateAfterResult.value) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        AyatFeedbackEffect(
            soundEffect = SoundEffectType.ByResource(resId = TaskR.raw.daily_streak_sound),
            mode = VibrationPowerMode.Strong(),
        )
    })
}

@Composable
private fun StreakDayIcon(imageUrl: String, modifier: Modifier = Modifier) {
    // Fixed at 200 dp; ImageContentScale.NONE is passed as the kind, so the image is not scaled to
    // fit that box.
    AyatAsyncImage(
        imageUrl = imageUrl,
        modifier = modifier.size(size = 200.dp),
        kind = ImageContentScale.NONE
    )
}

@Composable
private fun StreakDayMessage(text: String, modifier: Modifier = Modifier) {
    // The title is rendered as HTML at 40 sp, centered, with extra top padding from spacing.e.
    AyatHtmlTextView(
        html = text,
        modifier = modifier.padding(top = MelrorexTheme.spacing.e)
            .fillMaxWidth(),
        style = MelrorexTheme.typography.titleLarge.copy(
            fontSize = 40.sp, textAlign = TextAlign.Center
        )
    )
}

@Composable
private fun DescriptionContent(text: String, modifier: Modifier = Modifier) {
    // The description is HTML at 18 sp in the extended color C, centered across the full width.
    AyatHtmlTextView(
        html = text,
        modifier = modifier.fillMaxWidth(),
        style = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.extendedColors.C, fontSize = 18.sp, textAlign = TextAlign.Center
        )
    )
}

@Preview
@Composable
private fun DailyStreakResultScreenPreview() {
    AyatTheme {
        // Passes an empty callback and relies on the default hiltViewModel for its state.
        DailyStreakResultScreen(onNavigateAfterResult = {}, modifier = Modifier.fillMaxSize())
    }
}
