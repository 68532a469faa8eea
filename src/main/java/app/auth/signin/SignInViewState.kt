package app.auth.signin

import app.password.PasswordError

/**
 * Defaults describe an idle, empty form; a null googleSignInError means no failure.
 */
data class SignInViewState(
    val showLoadingDialog: Boolean = false,
    val isInvalidEmail: Boolean = false,
    val isInvalidPassword: Boolean = false,
    val passwordError: PasswordError = PasswordError.NO_ERROR,
    val email: String = "",
    val password: String = "",
    val googleToken: String = "",
    val googleDisplayName: String = "",
    val googleEmail: String = "",
    val googleProfileImage: String = "",
    val googleSignInError: Throwable? = null,
)
