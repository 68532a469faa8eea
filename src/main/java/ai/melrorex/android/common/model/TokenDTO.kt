/*
 * Gson model for an access and refresh token pair. Either token may be null.
 */
package ai.melrorex.android.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenDTO(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?
)
