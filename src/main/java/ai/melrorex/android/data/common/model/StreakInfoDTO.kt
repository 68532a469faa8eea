/*
 * Holds the title, body, icon and state text of a streak message, as read from JSON.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeping the class stops shrinking from renaming the fields that Gson matches to JSON keys by
 * name.
 */
@Keep
data class StreakInfoDTO(
    val body: String?,
    val icon: String?,
    @SerializedName("streak_state") val streakState: String?,
    val title: String?
)
