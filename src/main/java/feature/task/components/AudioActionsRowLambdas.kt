/*
 * Holds ready-made composable content for the task audio controls, each built with fixed
 * arguments. The two BoxScope lambdas must be invoked inside a Box, since their align modifier
 * exists only in that scope. The third stacks three audio controls in a centered Column.
 */
package feature.task.components

import ai.melrorex.android.feature.task.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Each property is created once, with the object, and recomposes wherever a caller invokes it.
 */
internal object AudioActionsRowLambdas {
    /**
     * Draws a 48 dp volume icon centered in the surrounding Box.
     */
    val volumeButtonLambda: @Composable BoxScope.() -> Unit = {
        AudioIconDefault(
            painter = painterResource(R.drawable.ic_volume_high),
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
    }

    /**
     * Same as the volume lambda: 48 dp, centered in the Box, but with the slow-audio drawable.
     */
    val audioFrameButtonLambda: @Composable BoxScope.() -> Unit = {
        AudioIconDefault(
            painter = painterResource(R.drawable.ic_audio_slow),
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
    }

    val audioControlsLambda = @Composable {
        // fillMaxSize together with CenterVertically keeps the group in the middle of all
        // available height, with 16 dp between items.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            AudioButtonWithText("نبی", true, "")

            // A speed of 0.5f with empty text is a fixed sample, not wired to playback state.
            AudioSpeedButton(
                text = "",
                speed = 0.5f
            )

            AudioPlayButton("")
        }
    }
}
