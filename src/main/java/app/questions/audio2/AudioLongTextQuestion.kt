/*
 * Shows an audio question's text in a start-aligned bubble, with an optional button that plays its
 * audio again. The main composable collects the view model's state, plays the sound effect once on
 * entry and builds the row from a successful state. Two private helpers do the rest: one styles
 * the text by its direction, the other draws the icon button.
 */
package app.questions.audio2

import ai.melrorex.android.R
import ai.melrorex.android.domain.task.model.TextDirectionType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.questions.audio.AudioQuestionViewModel
import app.state.onSuccess
import app.ui.AyatBubbleView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import feature.task.components.TaskTextView

@Composable
fun AudioLongTextQuestion(
    modifier: Modifier = Modifier,
    viewModel: AudioQuestionViewModel = hiltViewModel(),
) {
    val viewStateLD = viewModel.viewState.collectAsState()

    // A Unit key runs this effect once when the composable enters composition, so recompositions
    // from new state do not replay the sound.
    LaunchedEffect(key1 = Unit) {
        viewModel.playSoundEffect()
    }

    viewStateLD.value
        .onSuccess { viewState ->
            AyatBubbleView(
                alignment = BubbleAlignment.START,
                edge = BubbleAnchor.TOP,
            ) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // With an empty stream link there is nothing to play, so the icon and its
                    // spacer are left out and the text starts at the row's edge.
                    if (viewState.streamLink.isNotEmpty()) {
                        AudioIcon(onClick = {
                            viewModel.playSoundEffect()
                        })
                        Spacer(Modifier.width(MelrorexTheme.spacing.iconTextSpacing))
                    }
                    // Weight 1f gives the text only the width left after the icon, so long text
                    // wraps instead of pushing the icon out of the row.
                    AudioLongText(
                        text = viewState.text,
                        isEnabled = viewState.arabic,
                        direction = viewState.textDirectionType,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
}

/**
 * RTL sets both the text alignment and the width wrapping to End; every other direction uses
 * Start, and singleLine comes from the arabic flag.
 */
@Composable
private fun AudioLongText(
    text: String,
    isEnabled: Boolean,
    direction: TextDirectionType,
    modifier: Modifier = Modifier,
) = TaskTextView(
    text = text,
    textStyle = MelrorexTheme.typography.bodyLarge.copy(
        color = MelrorexTheme.extendedColors.taskText,
        fontSize = 24.sp,
        textAlign = if (direction == TextDirectionType.RTL) TextAlign.End else TextAlign.Start
    ),
    singleLine = isEnabled,
    modifier = modifier.wrapContentWidth(
        if ( direction == TextDirectionType.RTL) {
            Alignment.End
        } else {
            Alignment.Start
        }
    )
)

@Composable
private fun AudioIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = IconButton(
    onClick = onClick,
    modifier = modifier
) {
    // A null content description leaves the icon without an accessibility label.
    Icon(
        painter = painterResource(R.drawable.ic_audio),
        contentDescription = null,
    )
}
