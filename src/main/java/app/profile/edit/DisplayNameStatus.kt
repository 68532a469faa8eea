package app.profile.edit

/**
 * The display-name field of the edit-profile form: 2 to 25 characters; INIT is the saved name,
 * untouched.
 */
enum class DisplayNameStatus {
    INIT, VALID, MIN_LENGTH_NOT_VALID, MAX_LENGTH_NOT_VALID
}
