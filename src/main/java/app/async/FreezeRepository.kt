package app.async

import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import ai.melrorex.android.data.userInfo.model.UserAyahActivityStatusDTO
import ai.melrorex.android.data.userInfo.model.UserStateDTO
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType

/**
 * The user's state on the backend (/v1/user/state/, activity status, stats) and the times the app
 * last showed the streak modal and the progress notifications.
 */
interface FreezeRepository {
    /** When the streak modal was last shown (epoch millis; 0 if never). */
    suspend fun getLastTimestamp(): Long

    /** Whether a whole day has gone by since the streak modal was last shown. */
    suspend fun hasDayPassed(): Boolean

    /** Marks the streak modal as shown at the start of today. */
    suspend fun resetForToday()

    /** When the given progress notification was last shown; null if never. */
    suspend fun getLastTimestamp(type: UserProgressNotificationType): Long?

    /** Records that the given progress notification is shown now. */
    suspend fun updateTimestamp(type: UserProgressNotificationType)

    suspend fun hasSeenStreakScreen(): Boolean

    /** Records that the streak screen has been seen. */
    suspend fun setStreakScreenSeenFalse()

    /** GET /v1/user/state/. */
    suspend fun readStreak(): ApiResponse<UserStateDTO>

    /** GET /v1/user/activity/status/. */
    suspend fun getUserDailyProgressActivity(): ApiResponse<UserActivityStatusDTO>

    /** GET /v1/stats/get-user-stats/. */
    suspend fun getActivityUntilToday(): ApiResponse<UserAyahActivityStatusDTO>
}
