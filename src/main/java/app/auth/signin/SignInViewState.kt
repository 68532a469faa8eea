/*
 * Holds the sign-in screen's state as an immutable value whose defaults describe a blank form with
 * no loading dialog and no errors. A companion `copy` lets Java callers rebuild a state by passing
 * every field plus a bitmask that chooses, field by field, whether the old value stays or the
 * passed argument is used.
 */
package app.auth.signin

import app.password.PasswordError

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
) {
    companion object {
        /**
         * Java's form of copy with defaults: a set bit i of [mask] keeps the i-th field of [state],
         * a clear bit takes the given value.
         */
        @JvmStatic
        fun copy(
            state: SignInViewState,
            showLoadingDialog: Boolean,
            isInvalidEmail: Boolean,
            isInvalidPassword: Boolean,
            passwordError: PasswordError?,
            email: String?,
            password: String?,
            googleToken: String?,
            googleDisplayName: String?,
            googleEmail: String?,
            googleProfileImage: String?,
            googleSignInError: Throwable?,
            mask: Int,
        ): SignInViewState {
            // Bit positions follow the constructor order, from bit 0 for showLoadingDialog to bit
            // 10 for googleSignInError. For example, mask 16 (binary 10000) keeps only email, so
            // every other field takes its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A field whose bit is clear uses its argument, and nulls fall back to the class
            // defaults. A null passwordError becomes NO_ERROR and a null string becomes empty,
            // while a null googleSignInError stays null.
            return SignInViewState(
                if (keep(0)) state.showLoadingDialog else showLoadingDialog,
                if (keep(1)) state.isInvalidEmail else isInvalidEmail,
                if (keep(2)) state.isInvalidPassword else isInvalidPassword,
                if (keep(3)) state.passwordError else passwordError ?: PasswordError.NO_ERROR,
                if (keep(4)) state.email else email.orEmpty(),
                if (keep(5)) state.password else password.orEmpty(),
                if (keep(6)) state.googleToken else googleToken.orEmpty(),
                if (keep(7)) state.googleDisplayName else googleDisplayName.orEmpty(),
                if (keep(8)) state.googleEmail else googleEmail.orEmpty(),
                if (keep(9)) state.googleProfileImage else googleProfileImage.orEmpty(),
                if (keep(10)) state.googleSignInError else googleSignInError,
            )
        }
    }
}
