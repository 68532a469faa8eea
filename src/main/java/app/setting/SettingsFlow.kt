package app.setting

import ai.melrorex.android.data.setting.model.SettingsDTO
import ai.melrorex.android.domain.setting.model.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored settings as the screens read them: each [SettingsDTO] of [upstream] becomes one
 * [SettingsModel] through [SettingsMappingCollector].
 */
class SettingsFlow(private val upstream: Flow<SettingsDTO>) : Flow<SettingsModel> {
    override suspend fun collect(collector: FlowCollector<SettingsModel>) =
        upstream.collect(SettingsMappingCollector(collector))
}
