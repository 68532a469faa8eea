/*
 * Reads settings as a flow and writes the sound-effect and vibration flags into the preferences
 * data store. It then uses those flags to decide whether to play a sound or fire a one-shot
 * vibration. Each play or vibrate call first takes one settings snapshot with first(), and returns
 * early unless the matching flag is on or isForce is true. Both sound methods drive the same
 * injected MediaPlayer, so every new sound resets it and ends whatever it was playing.
 */
package ai.melrorex.android.data.setting.repository

import ai.melrorex.android.data.setting.model.SettingsDTO
import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RawRes
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ir.evvozo.android.core.preferences.setting.SettingsLocalPreferencesImpl
import app.settings.flow.SettingsFlowProvider

internal class SettingRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val local: SettingsFlowProvider,
    private val vibrator: Vibrator,
    private val mediaPlayer: MediaPlayer,
) : SettingRepository {
    private val applicationContext: Context = context

    override suspend fun getSettings(): Flow<SettingsDTO> {
        return local.settingsFlow()
    }

    override suspend fun toggleSoundEffect(isEnable: Boolean) {
        (local.localPreferences as SettingsLocalPreferencesImpl).run {
            // updateData swaps the stored settings for a copy where only the sound flag changes,
            // so every other field keeps its value.
            dataStore.updateData { currentSetting ->
                currentSetting.copy(isEnableSoundEffect = isEnable)
            }
        }
    }

    override suspend fun toggleVibration(isEnable: Boolean) {
        (local.localPreferences as SettingsLocalPreferencesImpl).run {
            dataStore.updateData { currentSetting ->
                currentSetting.copy(isEnableVibration = isEnable)
            }
        }
    }

    override suspend fun playSoundEffect(@RawRes resId: Int, speed: Float, isForce: Boolean) {
        val setting = getSettings().first()
        // For example, with sound disabled and isForce false the call returns before touching the
        // player, while isForce true plays anyway.
        if (!setting.isEnableSoundEffect && !isForce) {
            return
        }

        withContext(Dispatchers.IO) {
            try {
                val afd = applicationContext.resources.openRawResourceFd(resId)

                mediaPlayer.apply {
                    // reset puts the shared player back to idle so a new data source can be set,
                    // even if an earlier sound is mid-playback.
                    reset()
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    // Speed is set inside the prepared callback, so it applies only after the
                    // asynchronous preparation finishes.
                    setOnPreparedListener {
                        playbackParams = PlaybackParams().apply { setSpeed(speed) }
                        start()
                    }
                    prepareAsync()
                }

                afd.close()
            } catch (e: Exception) {
            }
        }
    }

    override suspend fun playSoundEffect(url: String, speed: Float, isForce: Boolean) {
        val setting = getSettings().first()
        if (!setting.isEnableSoundEffect && !isForce) {
            return
        }

        return try {
            mediaPlayer.run {
                reset()
                setDataSource(url)
                prepareAsync()
                setOnPreparedListener {
                    playbackParams = PlaybackParams().apply { setSpeed(speed) }
                    start()
                }
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun triggerVibrateEffect(power: Long, isForce: Boolean) {
        val setting = getSettings().first()
        if (!setting.isEnableVibration && !isForce) {
            return
        }

        try {
            // Cancelling first stops any vibration still running. The new one then lasts power
            // milliseconds at the device's default amplitude.
            vibrator.cancel()
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    power,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } catch (e: Exception) {
        }
    }
}
