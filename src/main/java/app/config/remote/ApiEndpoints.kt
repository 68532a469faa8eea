/*
 * Builds absolute endpoint URLs by joining a base URL from ConfigLocalPreferences with fixed
 * versioned paths. Config, learning-path and participation URLs use getBaseUrl, while calendar,
 * milestone and streak URLs use getUserActivityBaseUrl. Each call reads its base again, so a
 * changed stored base shows up on the next call.
 */
package app.config.remote

import rennotia.orZero
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import jakarta.inject.Inject

class ApiEndpoints @Inject constructor(
    private val configLocalPreferences: ConfigLocalPreferences
) {
    suspend fun getConfigUrl(): String {
        val baseUrl = configLocalPreferences.getBaseUrl()
        return "$baseUrl/v1/config/"
    }

    suspend fun getCalendarUrl(): String {
        val baseUrl = configLocalPreferences.getUserActivityBaseUrl()
        val endPoint = "v1/user/activity/calendar/"
        // The path is joined with "/", so a base already ending in "/" gives "//" in the URL.
        return "$baseUrl/$endPoint"
    }

    suspend fun getLearningPathUnitUrl(unitIndex: Int?): String {
        val baseUrl = configLocalPreferences.getBaseUrl()
        // When unitIndex.orZero() is 0, the active unit path is used; otherwise the index itself
        // is in the path, e.g. 3 gives "<base>/v1/learning-path/unit/3/".
        return if (unitIndex.orZero() == 0) {
            "$baseUrl/v1/learning-path/unit/active/"
        } else {
            "$baseUrl/v1/learning-path/unit/$unitIndex/"
        }
    }

    suspend fun getParticipationUrl(
        lessonId: String,
        sequence: Int
    ): String {
        val baseUrl = configLocalPreferences.getBaseUrl()
        // lessonId goes into the path as given, with no encoding.
        return "$baseUrl/v1/participation/$lessonId/$sequence/"
    }

    suspend fun getMilestoneUrl(): String {
        val baseUrl = configLocalPreferences.getUserActivityBaseUrl()
        val endPoint = "v1/user/activity/milestone/"
        return "$baseUrl/$endPoint"
    }

    suspend fun getUnitUrl(): String {
        val baseUrl = configLocalPreferences.getBaseUrl()
        return "$baseUrl/v1/learning-path/unit/"
    }

    suspend fun getNewStreakUrl(): String {
        val baseUrl = configLocalPreferences.getUserActivityBaseUrl()
        return "$baseUrl/v1/user/activity/new/streak/"
    }


    /**
     * Builds the same URL as getLearningPathUnitUrl for the same index.
     */
    suspend fun getLearningPathUnitUrlAsync(unitIndex: Int?): String {
        val baseUrl = configLocalPreferences.getBaseUrl()
        return if (unitIndex.orZero() == 0) {
            "$baseUrl/v1/learning-path/unit/active/"
        } else {
            "$baseUrl/v1/learning-path/unit/$unitIndex/"
        }
    }
}
