/*
 * Sends a sound effect to the settings repository, choosing the URL or resource overload by the
 * effect's subtype and passing its speed and force flag.
 */
package app.setting

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.data.setting.repository.SettingRepository
import jakarta.inject.Inject

class SoundEffectPlayer @Inject constructor(private val settingRepository: SettingRepository) {

    /**
     * Null or any other subtype plays nothing.
     */
    suspend fun playSoundEffect(soundEffectType: SoundEffectType?) {
        if (soundEffectType is SoundEffectType.ByUrl)
            settingRepository.playSoundEffect(
                soundEffectType.url, soundEffectType.speed,
                soundEffectType.isForce
            )
        else if (soundEffectType is SoundEffectType.ByResource)
            settingRepository.playSoundEffect(
                soundEffectType.resId, soundEffectType.speed,
                soundEffectType.isForce
            )
    }
}
