/*
 * Triggers a vibration through the settings repository using the mode's time and force values.
 */
package app.setting

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.data.setting.repository.SettingRepository
import jakarta.inject.Inject

class VibrationPlayer @Inject constructor(private val settingRepository: SettingRepository) {

    suspend fun vibrate(vibrationMode: VibrationPowerMode) {
        // None skips the call, so no vibration is triggered.
        if (vibrationMode != VibrationPowerMode.None)
            vibrationMode.run {
                settingRepository.triggerVibrateEffect(time, force)
            }
    }
}
