/*
 * User profile parsed from snake_case JSON keys through @SerializedName; every field is nullable,
 * so a missing key leaves null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileDTO(
    val avatar: String?,
    @SerializedName("avatar_index") val avatarIndex: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("display_name") val displayName: String?,
    val email: String?,
    @SerializedName("invite_link") val inviteLink: String?,
    @SerializedName("is_verified_email") val isVerifiedEmail: Boolean?,
    val notification: ProfileNotificationDTO?,
    val password: String?,
    val username: String?,
)
