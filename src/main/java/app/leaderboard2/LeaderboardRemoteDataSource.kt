/*
 * Supplies leaderboard endpoint addresses as strings. Each method returns a URL and performs no
 * request.
 */
package app.leaderboard2

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

// Endpoint URLs are built on the base URL held by the local config preferences.
class LeaderboardRemoteDataSource @Inject constructor(private val configLocalPreferences: ConfigLocalPreferences) {
    /**
     * Each call reads the base URL again and appends a fixed path that begins with a slash, so a
     * base already ending in a slash yields a doubled slash.
     */
    suspend fun fetchConfig(): String = configLocalPreferences.getBaseUrl() + "/v1/config/"
    suspend fun fetchUserLeagueList(): String = configLocalPreferences.getBaseUrl() + "/v1/leaderboard/user-league-list/"
    suspend fun fetchUserGroupMembers(): String = configLocalPreferences.getBaseUrl() + "/v1/leaderboard/user-group-members/"
    suspend fun fetchUserInfo(): String = configLocalPreferences.getBaseUrl() + "/v1/leaderboard/user-info/"
    suspend fun fetchAckPreLeague(): String = configLocalPreferences.getBaseUrl() + "/v1/leaderboard/user-ack-pre-league/"
}
