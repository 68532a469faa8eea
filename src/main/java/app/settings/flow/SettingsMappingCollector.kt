/*
 * Adapts a downstream SettingsDTO collector so it accepts SettingsLocalDTO values: each emitted
 * value has its vibration and sound-effect flags copied into a new SettingsDTO.
 */
package app.settings.flow

import ai.melrorex.android.data.setting.model.SettingsDTO
import ir.evvozo.android.core.preferences.setting.model.SettingsLocalDTO
import kotlinx.coroutines.flow.FlowCollector

class SettingsMappingCollector(
    private val downstream: FlowCollector<SettingsDTO>,
) : FlowCollector<SettingsLocalDTO> {

    override suspend fun emit(value: SettingsLocalDTO) {
        val settingsDTO = SettingsDTO(
            isEnableVibration = value.isEnableVibration,
            isEnableSoundEffect = value.isEnableSoundEffect
        )
        // Suspends until the downstream collector has handled the mapped value.
        downstream.emit(settingsDTO)
    }
}
