/*
 * Draws the audio playback controls for an ayah view: a thin divider above a row of backward,
 * previous, main play/pause/replay, next and speed buttons. PlayerController is the public entry
 * point. It passes every flag and callback unchanged to PlayerControllerButtons, which works out
 * each side button's enabled state and hands the centre and speed buttons to their own
 * composables. Colours always come from the receiver's palette(), so every piece needs an
 * AyahViewState. Nothing here holds state: the caller owns the playback flags and reacts through
 * the callbacks.
 */
package components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.quran.listening.R
import S8.AyahViewState
import divider.ListeningHorizontalDivider
import ui.listening.ListeningFrameIconButton
import app.style.CornerSize
import app.style.ListeningBaseBorderFrame

/**
 * The shared 52dp button behind every control except the loading spinner. The enabled flag picks
 * the tint between selectedIconColor and unselectedIconColor, and that tint becomes the container
 * colour. The flag is also passed on to ListeningFrameIconButton.
 */
@Composable
fun AyahViewState.ListeningPlayerControllerButton(
    iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = palette()
    val tint = if (enabled) colors.selectedIconColor else colors.unselectedIconColor

    ListeningFrameIconButton(
        icon = iconRes,
        onClick = onClick,
        modifier = modifier.size(52.dp),
        containerColor = tint,
        borderColor = colors.containerColor,
        pressedBorderColor = colors.selectedContainerColor,
        contentColor = colors.borderColor,
        enabled = enabled,
        cornerSize = CornerSize.All(100.dp)
    )
}

/**
 * Takes the main button's place while audio prepares or loads. It uses the same 52dp frame with a
 * 24dp spinner, has no click action, and is always drawn as enabled.
 */
@Composable
private fun ListeningPlayerControllerLoadingButton(
    state: AyahViewState,
    modifier: Modifier = Modifier
) {
    val colors = state.palette()

    ListeningBaseBorderFrame(
        modifier = modifier.size(52.dp),
        surfaceContainerColor = colors.containerColor,
        surfaceContainerLowColor = colors.borderColor,
        surfaceTintColor = colors.selectedBorderColor,
        cornerSize = CornerSize.All(100.dp),
        enabled = true
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colors.loadingColor
        )
    }
}

/**
 * The caller's modifier goes on the Column, not the button row. The column adds 12dp of bottom
 * padding and puts 14dp between the 1.5dp divider and the buttons.
 */
@Composable
fun AyahViewState.PlayerController(
    isPlaying: Boolean,
    isCompleted: Boolean,
    hasNext: Boolean,
    hasPrevious: Boolean,
    isPreparing: Boolean,
    isLoading: Boolean,
    speed: Float,
    onBackward: () -> Unit,
    onPreviousAyah: () -> Unit,
    onNextAyah: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRetry: () -> Unit,
    onChangeSpeed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListeningHorizontalDivider(
            color = palette().dividerColor,
            thickness = 1.5.dp
        )
        PlayerControllerButtons(
            isCompleted = isCompleted,
            hasNext = hasNext,
            hasPrevious = hasPrevious,
            isPlaying = isPlaying,
            isPreparing = isPreparing,
            isLoading = isLoading,
            speed = speed,
            onPlay = onPlay,
            onPause = onPause,
            onRetry = onRetry,
            onPreviousAyah = onPreviousAyah,
            onNextAyah = onNextAyah,
            onBackward = onBackward,
            onChangeSpeed = onChangeSpeed
        )
    }
}

/**
 * Loading or completion disables backward, previous, next and speed. Previous and next also need
 * hasPrevious or hasNext. isPreparing disables none of them: with isPreparing and hasNext both
 * true, next stays clickable while the centre shows the spinner.
 */
@Composable
private fun AyahViewState.PlayerControllerButtons(
    isCompleted: Boolean,
    hasNext: Boolean,
    hasPrevious: Boolean,
    isPlaying: Boolean,
    isPreparing: Boolean,
    isLoading: Boolean,
    speed: Float,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRetry: () -> Unit,
    onPreviousAyah: () -> Unit,
    onNextAyah: () -> Unit,
    onBackward: () -> Unit,
    onChangeSpeed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The controls are always laid out left to right, whatever the locale's direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            ListeningPlayerControllerButton(
                iconRes = R.drawable.ic_backward,
                enabled = !isLoading && !isCompleted,
                onClick = onBackward
            )

            ListeningPlayerControllerButton(
                iconRes = R.drawable.ic_previous_audio,
                enabled = !isLoading && hasPrevious && !isCompleted,
                onClick = onPreviousAyah
            )

            // This button gets no enabled flag from here, because PlayerMainButton decides on its
            // own between the spinner and an always-enabled button.
            PlayerMainButton(
                isPlaying = isPlaying,
                isCompleted = isCompleted,
                isPreparing = isPreparing,
                isLoading = isLoading,
                onPlay = onPlay,
                onPause = onPause,
                onRetry = onRetry
            )

            ListeningPlayerControllerButton(
                iconRes = R.drawable.ic_next_audio,
                enabled = !isLoading && hasNext && !isCompleted,
                onClick = onNextAyah
            )

            PlayerSpeedButton(
                enabled = !isLoading && !isCompleted,
                speed = speed,
                onSpeedChange = onChangeSpeed
            )
        }
    }
}

@Composable
private fun AyahViewState.PlayerMainButton(
    isPlaying: Boolean,
    isCompleted: Boolean,
    isPreparing: Boolean,
    isLoading: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // isCompleted is checked before isPlaying, so a finished track that still reports playing
    // shows the replay icon. The icon and the onClick below use the same order, which keeps each
    // icon paired with its callback.
    val iconRes = when {
        isCompleted -> R.drawable.ic_replay_audio
        isPlaying -> R.drawable.ic_pause_audio
        else -> R.drawable.ic_play_audio
    }

    // Completed maps to onRetry, playing to onPause, and anything else to onPlay.
    val onClick = when {
        isCompleted -> onRetry
        isPlaying -> onPause
        else -> onPlay
    }

    // Preparing or loading overrides all three icon states. For example, isPlaying true with
    // isLoading true shows the spinner, not pause.
    if (isPreparing || isLoading) {
        ListeningPlayerControllerLoadingButton(this)
    } else {
        ListeningPlayerControllerButton(
            iconRes = iconRes,
            enabled = true,
            onClick = onClick,
            modifier = modifier
        )
    }
}

@Composable
fun AyahViewState.PlayerSpeedButton(
    enabled: Boolean,
    speed: Float,
    onSpeedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    ListeningPlayerControllerButton(
        iconRes = when (speed) {
            0.5f -> R.drawable.ic_speed_0_5x
            1f -> R.drawable.ic_speed_1_0x
            1.5f -> R.drawable.ic_speed_1_5x
            else -> R.drawable.ic_speed_2_0x
        },
        enabled = enabled,
        onClick = onSpeedChange,
        modifier = modifier
    )
}
