/*
 * Describes a notification that comes with a progress update, read from JSON by Gson.
 */
package app.quran.listening.data.listening.model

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
    val type: String?,
)
