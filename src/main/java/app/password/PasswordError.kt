package app.password

/**
 * Why a password field (or a sign-in with it) was refused; NO_ERROR while it is fine. The screens
 * turn it into text with getPasswordErrorMessage / getChangePasswordErrorMessage.
 */
enum class PasswordError {
    NO_ERROR,
    INVALID_PASSWORD,
    EMPTY_PASSWORD,
    INVALID_VERIFY_PASSWORD,
    EMPTY_VERIFY_PASSWORD,
    PASSWORDS_DO_NOT_MATCH,
    INVALID_EMAIL_OR_PASSWORD,
    EMPTY_OLD_PASSWORD,
    OLD_PASSWORD_IS_WRONG,
}
