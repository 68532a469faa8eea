/*
 * Puts the settings DataStore behind an injectable interface; the implementation only holds the
 * injected store and adds nothing to it.
 */
package ir.evvozo.android.core.preferences.setting

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.setting.model.SettingsLocalDTO
import javax.inject.Inject

/**
 * The stored sound and vibration settings.
 */
interface SettingsLocalPreferences {
    val dataStore: DataStore<SettingsLocalDTO>
}

class SettingsLocalPreferencesImpl @Inject constructor(
    override val dataStore: DataStore<SettingsLocalDTO>,
) : SettingsLocalPreferences
