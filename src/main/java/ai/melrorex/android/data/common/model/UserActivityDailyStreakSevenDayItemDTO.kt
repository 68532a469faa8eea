/*
 * Describes one entry in the streak's day list: its date, label, icon, milestone flag and status,
 * mapped from JSON.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityDailyStreakSevenDayItemDTO(
    val date: String?,
    val text: String?,
    val icon: String?,
    @SerializedName("is_milestone") val isMilestone: Boolean?,
    val status: String?,
)
