/*
 * Immutable state for a password-reset form: the entered code, email and passwords, per-field
 * validity flags and errors, and which dialog shows.
 */
package forgetpassword

import app.password.PasswordError

/**
 * All defaults give an empty, error-free state with no dialog open.
 */
data class ForgetPasswordViewState(
    val code: String = "",
    val email: String = "",
    val isUserNotExist: Boolean = false,
    val password: String = "",
    val verifyPassword: String = "",
    val isInvalidEmail: Boolean = false,
    val isInvalidPassword: Boolean = false,
    val isInvalidVerifyPassword: Boolean = false,
    val passwordError: PasswordError = PasswordError.NO_ERROR,
    val verifyPasswordError: PasswordError = PasswordError.NO_ERROR,
    val showLoadingDialog: Boolean = false,
    val showCheckYourEmailDialog: Boolean = false,
    val showPasswordUpdateSuccessDialog: Boolean = false,
)
