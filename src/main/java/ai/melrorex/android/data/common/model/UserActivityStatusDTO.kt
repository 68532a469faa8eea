/*
 * Top-level activity status that Gson fills from JSON, nesting the streak, energy, freeze and
 * milestone objects beside plain gem and xp totals.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityStatusDTO(
    @SerializedName("daily_streak")
    val dailyStreak: UserActivityDailyStreakDTO?,
    val energy: UserActivityEnergyDTO?,
    val freeze: UserActivityFreezeDTO?,
    val gem: Int?,
    val milestone: UserActivityMilestoneDTO?,
    val xp: Int?,
)
