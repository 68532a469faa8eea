/*
 * Immutable snapshot of the profile-editing screen. Every field has a default, so a new state
 * starts empty and false, with both validation statuses at INIT.
 */
package app.profile.edit

data class EditProfileViewState(
    val avatar: String = "",
    val displayName: String = "",
    val email: String = "",
    val password: String = "",
    val username: String = "",
    val isVerifiedEmail: Boolean = false,
    val calEditProfile: Boolean = false,
    val isSetPassword: Boolean = false,
    val isLoadedBefore: Boolean = false,
    val usernameValidationState: UsernameStatus = UsernameStatus.INIT,
    val nameValidationState: DisplayNameStatus = DisplayNameStatus.INIT,
)
