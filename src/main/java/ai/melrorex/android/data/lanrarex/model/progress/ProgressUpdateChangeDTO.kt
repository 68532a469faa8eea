/*
 * Holds energy, gem and xp amounts that Gson reads from JSON keys of the same names; any key that
 * is missing leaves its field null.
 */
package ai.melrorex.android.data.lanrarex.model.progress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgressUpdateChangeDTO(
    @SerializedName("energy")
    val energy: Int?,
    @SerializedName("gem")
    val gem: Int?,
    @SerializedName("xp")
    val xp: Int?
)
