/*
 * Plays a sound effect, with optional vibration, once when this composable first enters
 * composition, using a player obtained from the Hilt application entry point.
 */
package app.designsystem.components

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.auth.FeedbackEffectPlayer
import dagger.hilt.android.EntryPointAccessors
import effects.di.EffectsEntryPoint

@Composable
fun AyatFeedbackEffect(
    soundEffect: SoundEffectType,
    mode: VibrationPowerMode = VibrationPowerMode.None,
) {
    val context = LocalContext.current
    // remember keeps the entry point lookup from running again on every recomposition.
    val player: FeedbackEffectPlayer = remember {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            EffectsEntryPoint::class.java,
        ).effectManager()
    }
    // Keyed on Unit, so later changes to soundEffect or mode do not play again.
    LaunchedEffect(Unit) {
        player.play(soundEffect, mode)
    }
}
