/*
 * Keeps the listening tab's intro flag in one DataStore record: reads map each stored record to
 * its flag, and the setter rewrites that record.
 */
package app.preferences

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.lanraRex.model.LanraRexLocalDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [LanraRexPreferences] over the listening DataStore (listeningstore.LanraRexDataStore).
 */
class LanraRexPreferencesImpl(
    private val dataStore: DataStore<LanraRexLocalDTO>,
) : LanraRexPreferences {
    override val isListeningEnabled: Flow<Boolean?> = dataStore.data.map { it.isSeenIntro }

    override suspend fun setIntroSeen() {
        // This is an atomic read-modify-write, and copy keeps the record's other fields.
        dataStore.updateData { it.copy(isSeenIntro = true) }
    }
}
