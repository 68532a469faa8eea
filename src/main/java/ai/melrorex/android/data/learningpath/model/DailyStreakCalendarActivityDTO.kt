/*
 * Records one day in a daily streak calendar, with its status, milestone flag and streak count.
 */
package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only date and status are declared non-null; the other two fields may be absent.
 */
@Keep
data class DailyStreakCalendarActivityDTO(
    val date: String,
    @SerializedName("is_milestone")
    val isMilestone: Boolean?,
    val status: String,
    @SerializedName("streak_count")
    val streakCount: Int?
)
