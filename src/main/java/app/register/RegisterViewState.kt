/*
 * Immutable state of the registration screen: field text, validity flags, password error kinds,
 * loading, Google sign-in results and an existing email's register type.
 */
package app.register

import ai.melrorex.android.domain.authentication.model.RegisterType
import app.password.PasswordError

/**
 * Every field has a default, so RegisterViewState() is a blank form with no errors, no loading and
 * the GOOGLE register type.
 */
data class RegisterViewState(
    val userName: String = "",
    val email: String = "",
    val password: String = "",
    val verifyPassword: String = "",
    val isInvalidUserName: Boolean = false,
    val isInvalidEmail: Boolean = false,
    val isInvalidPassword: Boolean = false,
    val isInvalidVerifyPassword: Boolean = false,
    val passwordError: PasswordError = PasswordError.NO_ERROR,
    val verifyPasswordError: PasswordError = PasswordError.NO_ERROR,
    val showLoadingDialog: Boolean = false,
    val googleToken: String = "",
    val googleDisplayName: String = "",
    val googleSignInError: Throwable? = null,
    val existEmailRegisterType: RegisterType = RegisterType.GOOGLE
)
