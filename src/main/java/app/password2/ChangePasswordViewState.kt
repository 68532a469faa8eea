/*
 * Immutable state for a change-password screen. Every field except isVisibleOldPassword has a
 * default, so callers must supply that flag.
 */
package app.password2

import app.password.PasswordError

data class ChangePasswordViewState(
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val isVisibleOldPassword: Boolean,
    val isInvalidPassword: Boolean = false,
    val isEnableSaveButton: Boolean = false,
    val isUpdating: Boolean = false,
    val passwordError: PasswordError = PasswordError.NO_ERROR
) {

}
