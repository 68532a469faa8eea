/*
 * Gives feedback for one event by running the injected vibration player and then the sound player,
 * in that order, inside the caller's coroutine.
 */
package app.auth

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import app.setting.SoundEffectPlayer
import app.setting.VibrationPlayer
import javax.inject.Inject

class FeedbackEffectPlayer @Inject constructor(
    private val triggerVibrateEffectUseCase: VibrationPlayer,
    private val playSoundEffectUseCase: SoundEffectPlayer,
) {

    suspend fun play(soundEffect: SoundEffectType, vibrateMode: VibrationPowerMode) {
        triggerVibrateEffectUseCase.vibrate(vibrateMode)
        // Runs only after vibrate returns.
        playSoundEffectUseCase.playSoundEffect(soundEffect)
    }
}
