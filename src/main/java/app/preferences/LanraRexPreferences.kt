package app.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Local flags of the listening tab. [isListeningEnabled] is the stored "intro seen" flag.
 */
interface LanraRexPreferences {
    val isListeningEnabled: Flow<Boolean?>

    suspend fun setIntroSeen()
}
