/*
 * Turns a PasswordError into a localized message. One function is for the change-password form and
 * the other is for the remaining password forms. The empty, length and verify errors share one
 * length message in each function. Any error a function does not list gives an empty string.
 */
package app.password

import ai.melrorex.android.core.utils.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun getChangePasswordErrorMessage(passwordError: PasswordError): String {
    // A blank new password and a too-short one show the same text. The two old-password errors are
    // handled only in this function.
    return when (passwordError) {
        PasswordError.INVALID_PASSWORD -> stringResource(R.string.new_password_must_be_more_than_6_letters)
        PasswordError.EMPTY_PASSWORD -> stringResource(R.string.new_password_must_be_more_than_6_letters)
        PasswordError.INVALID_VERIFY_PASSWORD -> stringResource(R.string.new_password_must_be_more_than_6_letters)
        PasswordError.EMPTY_VERIFY_PASSWORD -> stringResource(R.string.new_password_must_be_more_than_6_letters)
        PasswordError.PASSWORDS_DO_NOT_MATCH -> stringResource(id = R.string.new_passwords_must_be_match)
        PasswordError.EMPTY_OLD_PASSWORD -> stringResource(R.string.old_password_must_be_more_than_6_letters)
        PasswordError.OLD_PASSWORD_IS_WRONG -> stringResource(id = R.string.old_password_is_incorrect)
        else -> ""
    }
}

@Composable
fun getPasswordErrorMessage(passwordError: PasswordError): String {
    // INVALID_EMAIL_OR_PASSWORD is handled only here. The old-password errors fall to the empty
    // string in this function.
    return when (passwordError) {
        PasswordError.INVALID_PASSWORD -> stringResource(R.string.password_must_be_more_than_6_letters)
        PasswordError.EMPTY_PASSWORD -> stringResource(R.string.password_must_be_more_than_6_letters)
        PasswordError.INVALID_VERIFY_PASSWORD -> stringResource(R.string.password_must_be_more_than_6_letters)
        PasswordError.EMPTY_VERIFY_PASSWORD -> stringResource(R.string.password_must_be_more_than_6_letters)
        PasswordError.PASSWORDS_DO_NOT_MATCH -> stringResource(id = R.string.passwords_must_be_match)
        PasswordError.INVALID_EMAIL_OR_PASSWORD -> stringResource(id = R.string.incorrect_email_or_password)
        else -> ""

    }
}
