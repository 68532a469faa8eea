/*
 * Reply to a username check; with Gson, isAvailable stays null when "is_available" is absent.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckUsernameDTO(
    @SerializedName("is_available") val isAvailable: Boolean?,
)
