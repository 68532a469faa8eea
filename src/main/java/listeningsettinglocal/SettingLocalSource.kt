package listeningsettinglocal

import feature.settings.SettingsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rennotia.orZero

/**
 * Local source of the listening settings; a reciter never chosen reads as 0 (the default one).
 */
class SettingLocalSource @Inject constructor(
    private val preferences: SettingsProvider,
) {
    fun getRecitationId(): Flow<Int> = preferences.recitationId.map { it.orZero() }

    suspend fun saveRecitationId(recitationId: Int) = preferences.setRecitationId(recitationId)
}
