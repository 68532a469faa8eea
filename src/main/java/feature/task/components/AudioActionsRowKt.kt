/*
 * Audio buttons in Compose play a sound from a URL when pressed. Each public button wraps
 * AudioFrameButton, which gives AyatFrameButton a SoundEffectType.ByUrl built from the URL and a
 * playback speed, then places the caller's content in a padded Box. AudioButtonWithText shows
 * large centered text with a small volume icon in the corner. AudioPlayButton and AudioSpeedButton
 * show only a volume icon filling a square frame. Speed stays at its default of 1 except in
 * AudioSpeedButton, which passes the caller's value through.
 */
package feature.task.components

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.feature.task.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.buttons.ButtonDefaults2
import app.designsystem.icons.AyatFrameButton

/**
 * Empty URLs are enough here because the preview only renders the layout; the 0.5 speed shows the
 * speed variant beside the normal one.
 */
@Preview(showBackground = true)
@Composable
private fun AudioActionsPreview() {
    AyatTheme {

        Column {

            AudioPlayButton(audioUrl = "")
            AudioSpeedButton(audioUrl = "", speed = 0.5F)
        }
    }
}

@Composable
fun AudioButtonWithText(
    text: String,
    selected: Boolean,
    audioUrl: String,
    modifier: Modifier = Modifier
)
{
    // Height is fixed at 172 dp, while width comes from the content's minimum intrinsic width,
    // with 172 dp as the default minimum, so short text still gets a wide frame.
    AudioFrameButton(
        audioUrl = audioUrl,
        modifier = modifier
            .height(172.dp)
            .defaultMinSize(minWidth = 172.dp)
            .width(IntrinsicSize.Min),

        contentPadding = PaddingValues(MelrorexTheme.spacing.c),
    ) {
        // singleLine follows selected, so a selected button keeps its text on one line.
        TaskTextView(
            text = text,
            textStyle = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.primary,
                fontSize = 70.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            ),
            singleLine =  selected,
            modifier = Modifier.align(Alignment.Center),
            1,
            1,
        )

        // The Box stacks its children, so this 24 dp icon is drawn over the text in the bottom-end
        // corner.
        AudioIcon(
            painter = painterResource(R.drawable.ic_volume_high),
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * Content runs in BoxScope so callers can use align on their children, as AudioButtonWithText
 * does.
 */
@Composable
private fun AudioFrameButton(
    audioUrl: String,
    modifier: Modifier = Modifier,
    speed: Float = 1F,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.() -> Unit,
) {

    // The click handler is empty, so the URL and speed reach the button only through
    // soundEffect.
    AyatFrameButton(
        onClick = {},
        soundEffect = SoundEffectType.ByUrl(audioUrl, speed, true),
        colors = ButtonDefaults2.Rounded(
            radius = MelrorexTheme.spacing.e
        ),
        borderColor = MelrorexTheme.extendedColors.c,
        shadowColor = MelrorexTheme.extendedColors.L,
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        },
    )
}

@Composable
private fun AudioIcon(painter: Painter, modifier: Modifier = Modifier)
{
    // With contentDescription set to null, the icon has no accessibility label of its own.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = MelrorexTheme.colorScheme.primary
    )
}


@Composable
fun AudioPlayButton(audioUrl: String, modifier: Modifier = Modifier)

{
    // Applying aspectRatio(1F) after width gives a 112 by 112 dp square.
    AudioFrameButton(
        modifier = modifier
            .width(112.dp)
            .aspectRatio(1F),
        audioUrl = audioUrl,
        content = {
            AudioIcon(
                painter = painterResource(R.drawable.ic_volume_high),
                modifier = Modifier.fillMaxSize()
            )
        }
    )


}

@Composable
fun AudioSpeedButton(audioUrl: String, speed: Float, modifier: Modifier = Modifier)

{
    // This is the only public button that sets speed; the other two use the default of 1, for
    // example 0.5 in the preview halves the playback rate.
    AudioFrameButton(
        modifier = modifier
            .width(96.dp)
            .aspectRatio(1F),
        audioUrl = audioUrl,
        speed = speed,
        content = {
            AudioIcon(
                painter = painterResource(R.drawable.ic_volume_high),
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}
