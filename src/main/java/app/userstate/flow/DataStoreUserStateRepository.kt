package app.userstate.flow

import datastore.SettingsDataStore
import javax.inject.Inject

/**
 * The injector supplies the SettingsDataStore this repository reads and writes through.
 */
internal class DataStoreUserStateRepository @Inject constructor(
    private val dataStore: SettingsDataStore
) : UserStateRepository
