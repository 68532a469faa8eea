/*
 * Result of validation: Success, or Error with its PasswordError and whether it concerns the
 * confirmation field.
 */
package app.password

sealed class ValidationResult {
    data class Error(val error: PasswordError, val isVerify: Boolean = false) : ValidationResult()
    data object Success : ValidationResult()
}
