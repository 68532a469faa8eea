/*
 * Combines a streak calendar's per-day activities with an optional top message, and both fields
 * are nullable.
 */
package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyStreakCalendarDTO(
    val activities: List<DailyStreakCalendarActivityDTO>?,
    @SerializedName("top_message")
    val topMessage: DailyStreakCalendarTopMessageDTO?
)
