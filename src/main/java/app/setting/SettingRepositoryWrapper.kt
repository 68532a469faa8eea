/*
 * Injectable class exposing an injected SettingRepository through a public read-only property.
 */
package app.setting

import ai.melrorex.android.data.setting.repository.SettingRepository
import jakarta.inject.Inject

class SettingRepositoryWrapper @Inject constructor(
    val settingRepository: SettingRepository
)
