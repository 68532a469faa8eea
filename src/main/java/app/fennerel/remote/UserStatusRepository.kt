/*
 * Builds endpoint URLs by appending fixed paths to base URLs read from ConfigLocalPreferences.
 * Each call reads the preference again, so a changed base takes effect on the next call.
 */
package app.fennerel.remote

import jakarta.inject.Inject
import kotlinx.coroutines.flow.first
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences

class UserStatusRepository @Inject constructor(
    private val configLocalPreferences: ConfigLocalPreferences,

) {
    /**
     * The activity status path is appended to the value of getActivityStatus.
     */
    suspend fun fetchActivityStatus(): String {
        return "${configLocalPreferences.getActivityStatus()}/v1/user/activity/status/"
    }
    suspend fun fetchUserStats(): String{
        return "${configLocalPreferences.getUserActivityBaseUrl()}/v1/stats/get-user-stats/"
    }

    suspend fun fetchUserState(): String{
        return "${configLocalPreferences.getUserState()}/v1/user/state/";
    }

}
