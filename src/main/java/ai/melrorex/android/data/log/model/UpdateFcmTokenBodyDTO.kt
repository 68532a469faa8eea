/*
 * Body that carries a token with its user id; timezone and language have no SerializedName, so
 * Gson uses their property names as keys.
 */
package ai.melrorex.android.data.log.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateFcmTokenBodyDTO(
    @SerializedName("token")
    val token: String,
    @SerializedName("user_id")
    val userId: String,
    val timezone: String,
    val language: String
)
