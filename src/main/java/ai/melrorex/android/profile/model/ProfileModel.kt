/*
 * Holds account data, including the password, email-verified and password-set flags, and an
 * optional notification.
 */
package ai.melrorex.android.profile.model

data class ProfileModel(
    val avatar: String,
    val displayName: String,
    val email: String,
    val inviteLink: String,
    val password: String,
    val username: String,
    val isVerifiedEmail: Boolean,
    val isSetPassword: Boolean,
    val notification: ProfileNotificationModel?
)
