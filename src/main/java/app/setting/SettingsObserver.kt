/*
 * Injectable source that wraps the repository's settings in a SettingsFlow on each observeSettings
 * call.
 */
package app.setting

import ai.melrorex.android.data.setting.repository.SettingRepository
import jakarta.inject.Inject

class SettingsObserver @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend fun observeSettings() = SettingsFlow(settingRepository.getSettings())

}
