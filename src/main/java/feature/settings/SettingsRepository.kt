package feature.settings

import app.datastore.SettingsDataStore

import javax.inject.Inject

/**
 * It overrides nothing, so every SettingsProvider member keeps the interface's own implementation.
 */
internal class SettingsRepository @Inject constructor(
   private val settingsDataStore: SettingsDataStore,
): SettingsProvider {


}
