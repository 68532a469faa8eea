/*
 * Resolves each service's base URL from the stored BaseUrlLocalDTO and falls back to
 * BaseUrlSetting.value when the chosen field is null or blank. The suspend getters read the
 * store's current snapshot once per call, and the duplicate getters just forward to them.
 * getTanzilUrl instead maps the stored data to a flow that follows every write. saveBaseUrls
 * replaces the whole stored object.
 */
package ir.evvozo.android.core.preferences.config

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.config.model.BaseUrlLocalDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads the stored base URLs on every call, so a config saved later applies to the next request.
 */
class ConfigLocalPreferencesImpl @Inject constructor(
    override val dataStore: DataStore<BaseUrlLocalDTO>,
) : ConfigLocalPreferences {

    /**
     * A blank field counts as missing, and all trailing slashes are cut, so a stored "api//"
     * becomes "api". The fallback value is returned as it is, untrimmed.
     */
    private suspend fun read(field: (BaseUrlLocalDTO) -> String?): String =
        field(dataStore.data.first())?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: BaseUrlSetting.value

    override suspend fun getBaseUrl(): String = read { it.coreUrl }

    /**
     * coreUrl is used only when mohasebUrl is null; a blank mohasebUrl skips coreUrl and goes
     * straight to the fallback. The log and leaderboard getters work the same way.
     */
    override suspend fun getUserActivityBaseUrl(): String = read { it.mohasebUrl ?: it.coreUrl }

    override suspend fun send(): String = read { it.authUrl }

    override suspend fun sendPut(): String = send()

    override suspend fun baseUrl(): String = getBaseUrl()

    override suspend fun getActivityStatus(): String = getUserActivityBaseUrl()

    override suspend fun getUserState(): String = getBaseUrl()

    override suspend fun getLogBaseUrl(): String = read { it.logUrl ?: it.coreUrl }

    override suspend fun getLeaderboardBaseUrl(): String = read { it.pellekanUrl ?: it.coreUrl }

    /**
     * Unlike the suspend getters, this keeps trailing slashes and emits again on each store write.
     */
    override fun getTanzilUrl(): Flow<String?> =
        dataStore.data.map { it.tanzilUrl?.takeIf { url -> url.isNotBlank() } ?: BaseUrlSetting.value }

    override suspend fun saveBaseUrls(baseUrls: BaseUrlLocalDTO) {
        // The transform ignores the current value, so a field left null in baseUrls is cleared
        // rather than kept.
        dataStore.updateData { baseUrls }
    }
}
