/*
 * Carries a notification's title, description, icon, type and integer time as read by Gson; every
 * field is nullable, so any key that is absent becomes null.
 */
package ai.melrorex.android.data.lanrarex.model.progress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgressUpdateNotificationDTO(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
