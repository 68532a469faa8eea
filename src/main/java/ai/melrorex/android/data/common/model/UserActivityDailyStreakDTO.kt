/*
 * Carries the daily streak count, whether today already counts, a list of per-day entries and the
 * streak message, all filled by Gson.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityDailyStreakDTO(
    val count: Int?,
    @SerializedName("has_streak_today") val hasStreakToday: Boolean?,
    @SerializedName("se7en_days") val sevenDays: List<UserActivityDailyStreakSevenDayItemDTO>?,
    @SerializedName("streak_info") val streakInfo: StreakInfoDTO,
)
