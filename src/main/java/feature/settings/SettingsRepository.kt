/*
 * Reads and writes the recitation id in the settings DataStore.
 */
package feature.settings

import androidx.datastore.core.DataStore
import app.quran.listening.core.local.setting.model.SettingsLocalDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import javax.inject.Inject

/**
 * [SettingsProvider] over the listening settings DataStore (ListeningSettingsDataStore).
 */
internal class SettingsRepository @Inject constructor(
   private val settingsDataStore: DataStore<SettingsLocalDTO>,
): SettingsProvider {


   /**
    * Each collector starts its own DataStore collection. Every emission is forwarded, including
    * ones where the id is unchanged.
    */
   override val recitationId: Flow<Int?> = flow {
      settingsDataStore.data.collect(RecitationIdCollector(this))
   }

   override suspend fun setRecitationId(recitationId: Int) {
      // updateData copies the whole DTO, so the other settings are kept. The read-modify-write
      // runs atomically.
      settingsDataStore.updateData { it.copy(recitationId = recitationId) }
   }
}
