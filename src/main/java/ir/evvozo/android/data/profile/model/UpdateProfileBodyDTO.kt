/*
 * Request body updating a profile; displayName is sent as "display_name" and either field may be
 * null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateProfileBodyDTO(
    @SerializedName("display_name") val displayName: String?,
    val username: String?,
)
