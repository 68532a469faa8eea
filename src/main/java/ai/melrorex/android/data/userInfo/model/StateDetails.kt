/*
 * Holds the lesson, level, skill and unit ids found under a user state's state_details object,
 * each possibly null.
 */
package ai.melrorex.android.data.userInfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StateDetails(
    @SerializedName("lesson_id")
    val lessonId: Int?,
    @SerializedName("level_id")
    val levelId: Int?,
    @SerializedName("skill_id")
    val skillId: Int?,
    @SerializedName("unit_id")
    val unitId: Int?
)
