/*
 * Holds a gem amount for milestones and whether a milestone was reached today.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityMilestoneDTO(
    val gem: Int?,
    @SerializedName("has_milestone_today") val hasMilestoneToday: Boolean?,
)
