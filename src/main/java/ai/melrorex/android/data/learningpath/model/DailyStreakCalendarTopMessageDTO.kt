/*
 * Holds the title, body, icon and button settings of the message at the top of a daily streak
 * calendar.
 */
package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyStreakCalendarTopMessageDTO(
    val body: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    val icon: String?,
    @SerializedName("is_button")
    val isButton: Boolean?,
    val title: String?
)
