/*
 * Holds energy, gem, xp and daily-streak totals plus flags for whether a streak or a milestone
 * happened today; SerializedName maps snake_case JSON keys such as has_streak_today onto these
 * camelCase properties.
 */
package ai.melrorex.android.data.lanrarex.model.progress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgressUpdateTotalDTO(
    @SerializedName("daily_streak")
    val dailyStreak: Int?,
    @SerializedName("energy")
    val energy: Int?,
    @SerializedName("gem")
    val gem: Int?,
    @SerializedName("has_milestone_today")
    val hasMilestoneToday: Boolean?,
    @SerializedName("has_streak_today")
    val hasStreakToday: Boolean?,
    @SerializedName("xp")
    val xp: Int?
)
