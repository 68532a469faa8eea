package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One streak milestone (GET v1/user/activity/milestone/).
 */
@Keep
data class MilestoneDTO(
    val icon: String?,
    @SerializedName("is_current") val isCurrent: Boolean?,
    val milestone: Int?,
    val percent: Int?,
)
