/*
 * Holds the running totals after a progress update: streak, energy, gems and xp, plus flags for
 * whether a streak or milestone was reached today.
 */
package app.quran.listening.data.listening.model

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
    val xp: Int?,
)
