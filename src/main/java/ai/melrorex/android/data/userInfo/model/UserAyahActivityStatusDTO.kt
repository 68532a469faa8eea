/*
 * Wraps the single listened_count value read by Gson, which is null when the key is absent.
 */
package ai.melrorex.android.data.userInfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAyahActivityStatusDTO(
    @SerializedName("listened_count")
    val listenedCount: Int?
)
