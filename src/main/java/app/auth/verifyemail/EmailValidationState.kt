package app.auth.verifyemail

/**
 * The e-mail field of the verify-email screen: untouched, being checked, free, taken by another
 * account, or not an address.
 */
enum class EmailValidationState {
    INIT, CHECKING, VALID, IS_TAKEN, INVALID
}
