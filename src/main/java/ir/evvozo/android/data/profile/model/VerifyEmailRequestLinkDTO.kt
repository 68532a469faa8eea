/*
 * Verification link reply; message has no @SerializedName, so its JSON key is its own name.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyEmailRequestLinkDTO(
    val message: String?,
    @SerializedName("remaining_time")
    val remainingTime: Int?
)
