/*
 * Checks login and sign-up input. It tests the format of an email, and it tests a password
 * together with its confirmation, returning a ValidationResult.
 */
package app.password

import android.util.Patterns

object AuthValidator {
    @JvmStatic
    fun isValidEmail(email: String) =
        !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmField
    val passwordPattern: Regex = Regex("^.{6,}$")

    @JvmStatic
    fun validatePasswords(password: String, verifyPassword: String): ValidationResult {
        if (password.isBlank()) return ValidationResult.Error(PasswordError.EMPTY_PASSWORD)
        if (!passwordPattern.matches(password)) return ValidationResult.Error(PasswordError.INVALID_PASSWORD)
        if (verifyPassword.isBlank()) return ValidationResult.Error(
            PasswordError.EMPTY_VERIFY_PASSWORD,
            true
        )

        if (!passwordPattern.matches(verifyPassword)) return ValidationResult.Error(
            PasswordError.INVALID_VERIFY_PASSWORD,

            true
        )

        if (password != verifyPassword)
            return ValidationResult.Error(
                PasswordError.PASSWORDS_DO_NOT_MATCH,

                true
            )


        return ValidationResult.Success

    }
}
