package listeningsettingsstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.quran.listening.core.local.setting.model.SettingsLocalDTO
import ir.evvozo.android.core.preferences.JsonDataStoreSerializer

/**
 * The DataStore of the listening settings (the chosen reciter); one per process.
 */
object ListeningSettingsDataStore {
    val Context.dataStore: DataStore<SettingsLocalDTO> by dataStore(
        fileName = "listening_settings_local",
        serializer = JsonDataStoreSerializer(SettingsLocalDTO.serializer(), SettingsLocalDTO()),
    )
}
