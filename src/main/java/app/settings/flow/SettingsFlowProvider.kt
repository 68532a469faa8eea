/*
 * Exposes settings as a Flow by taking the data store stream from the concrete preferences
 * implementation, wrapping it in WrappedFlow and casting the result to Flow<SettingsDTO>
 * unchecked.
 */
package app.settings.flow

import ai.melrorex.android.data.setting.model.SettingsDTO
import ir.evvozo.android.core.preferences.setting.SettingsLocalPreferences
import ir.evvozo.android.core.preferences.setting.SettingsLocalPreferencesImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class SettingsFlowProvider @Inject constructor(
    val localPreferences: SettingsLocalPreferences,
) {

    /** Emits [SettingsDTO] values mapped from the settings data store. */
    suspend fun settingsFlow(): Flow<SettingsDTO> {
        // The injected preferences must be SettingsLocalPreferencesImpl, or this cast throws
        // ClassCastException when the flow is requested.
        @Suppress("UNCHECKED_CAST")
        return WrappedFlow((localPreferences as SettingsLocalPreferencesImpl).dataStore.data) as Flow<SettingsDTO>
    }
}
