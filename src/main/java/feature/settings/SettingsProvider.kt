package feature.settings

import kotlinx.coroutines.flow.Flow

/**
 * The listening settings as stored: the chosen reciter's id. Implemented by [SettingsRepository].
 */
interface SettingsProvider {
    val recitationId: Flow<Int?>

    suspend fun setRecitationId(recitationId: Int)
}
