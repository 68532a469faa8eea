/*
 * Carries a streak notice parsed from JSON; @Keep stops shrinking from renaming the fields that
 * Gson matches by reflection.
 */
package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewStreakDTO(
    val body: String?,
    @SerializedName("button_text")
    val buttonText: Any?,
    val icon: String?,
    @SerializedName("is_button")
    val isButton: Boolean?,
    val title: String?,
    @SerializedName("current_streak")
    val currentStreak: Int,
)
