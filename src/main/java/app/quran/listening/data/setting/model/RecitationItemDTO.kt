/*
 * A reciter option read from JSON: numeric id, display title and avatar string, each possibly
 * null.
 */
package app.quran.listening.data.setting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecitationItemDTO(
    val avatar: String?,
    @SerializedName("recitation_id") val recitationId: Int?,
    val title: String?
)
