package ir.evvozo.android.core.preferences.config

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.config.model.BaseUrlLocalDTO
import kotlinx.coroutines.flow.Flow

/**
 * The base URLs of the backend's services, as the last /v1/config/ stored them. Each getter falls
 * back to [BaseUrlSetting] while no URL is stored.
 */
interface ConfigLocalPreferences {
    val dataStore: DataStore<BaseUrlLocalDTO>

    /** Core service: config, intro, learning path, user state, store, leaderboard. */
    suspend fun getBaseUrl(): String

    /** User-activity service (mohaseb): streaks, calendar, milestones. */
    suspend fun getUserActivityBaseUrl(): String

    /** Auth service. */
    suspend fun send(): String

    /** Auth service, as send: the base of the profile update. */
    suspend fun sendPut(): String

    /** Core service, as getBaseUrl. */
    suspend fun baseUrl(): String

    /** User-activity service (mohaseb), as getUserActivityBaseUrl. */
    suspend fun getActivityStatus(): String

    /** Core service, as getBaseUrl. */
    suspend fun getUserState(): String

    /** Log service. */
    suspend fun getLogBaseUrl(): String

    /** Leaderboard service (pellekan). */
    suspend fun getLeaderboardBaseUrl(): String

    /** The Quran text service (tanzil). */
    fun getTanzilUrl(): Flow<String?>

    suspend fun saveBaseUrls(baseUrls: BaseUrlLocalDTO)
}
