/*
 * Shows an audio question as a centered row of playback controls, driven by
 * AudioQuestionViewModel. It collects the view model's state, plays a sound effect once when it
 * enters composition, and draws only while the state is a success. A labelled audio button is used
 * when there is title text, a bare play button otherwise, plus a half-speed button when allowed.
 */
package app.questions.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import app.state.onSuccess
import feature.task.components.AudioButtonWithText
import feature.task.components.AudioPlayButton
import feature.task.components.AudioSpeedButton

@Composable
fun AudioButtonsQuestion(
    modifier: Modifier = Modifier,
    viewModel: AudioQuestionViewModel = hiltViewModel(),
) {
    // Collecting as state recomposes the row whenever bind in the view model pushes a new task's
    // details.
    val state = viewModel.viewState.collectAsState()
    // Keying on Unit runs the effect once per entry into composition, so recompositions from state
    // updates do not replay the sound.
    LaunchedEffect(Unit, block = { viewModel.playSoundEffect() })
    state.value.onSuccess { viewState ->
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.spacing.medium,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Empty title text selects the plain play button, and both branches stream the same
            // link.
            if (viewState.text.isNotEmpty())
                AudioButtonWithText(
                    text = viewState.text,
                    selected = viewState.arabic,
                    audioUrl = viewState.streamLink,
                )
            else
                AudioPlayButton(viewState.streamLink)
            // Offers a half-speed playback button when the audio can be slowed down
            if (viewState.canSlowDown) AudioSpeedButton(audioUrl = viewState.streamLink, 0.5f)
        }
    }
}
