/*
 * Carries the energy, gem and xp amounts that one progress update changed.
 */
package app.quran.listening.data.listening.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing leaves it null.
 */
@Keep
data class ProgressUpdateChangeDTO(
    @SerializedName("energy")
    val energy: Int?,
    @SerializedName("gem")
    val gem: Int?,
    @SerializedName("xp")
    val xp: Int?,
)
