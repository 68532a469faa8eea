/*
 * Gson model for a one-time-code response: a message string plus the integer remaining_time value.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class ForgetPasswordEmailOtpDTO(
    @SerializedName("message") val message: String,
    @SerializedName("remaining_time") val remainingTime: Int,
)
