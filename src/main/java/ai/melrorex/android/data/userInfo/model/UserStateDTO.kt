/*
 * Maps a user-state JSON object, nesting its state_details as StateDetails.
 */
package ai.melrorex.android.data.userInfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isRegistered alone is non-null, so Gson leaves it false if the key is missing.
 */
@Keep
data class UserStateDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_registered")
    val isRegistered: Boolean,
    @SerializedName("state")
    val state: String?,
    @SerializedName("state_details")
    val stateDetails: StateDetails?
)
