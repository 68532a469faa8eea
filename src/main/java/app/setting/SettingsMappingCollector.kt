/*
 * Flow collector that maps each SettingsDTO to a SettingsModel holding only the vibration and
 * sound-effect flags, and forwards it downstream.
 */
package app.setting

import ai.melrorex.android.data.setting.model.SettingsDTO
import ai.melrorex.android.domain.setting.model.SettingsModel
import kotlinx.coroutines.flow.FlowCollector

class SettingsMappingCollector(
    private val downstream: FlowCollector<SettingsModel>,
) : FlowCollector<SettingsDTO> {
    /**
     * Suspends until the downstream collector accepts each mapped value.
     */
    override suspend fun emit(value: SettingsDTO) {
        downstream.emit(
            SettingsModel(
                isEnableVibration = value.isEnableVibration,
                isEnableSoundEffect = value.isEnableSoundEffect
            )
        )
    }
}
