package app.profile.edit

/**
 * The username field of the edit-profile form. Names are 5 to 25 letters, digits or underscores,
 * then checked with the server; INIT is the saved name, untouched.
 */
enum class UsernameStatus {
    INIT, CHECKING, VALID, IS_TAKEN, EMPTY, CHARACTER_NOT_VALID, MIN_LENGTH_NOT_VALID, MAX_LENGTH_NOT_VALID
}
