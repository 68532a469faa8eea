/*
 * Holds a user-exists flag, a message and an integer remaining time, with a default factory.
 */
package ai.melrorex.android.domain.authentication.model

data class ExistUserEmailOtpModel(
    val isUserExist: Boolean,
    val message: String,
    val remainingTime: Int
) {
    companion object {
        /**
         * Each call builds a fresh default: false, empty message, zero time.
         */
        fun getInstance(): ExistUserEmailOtpModel = ExistUserEmailOtpModel(
            isUserExist = false,
            message = "",
            remainingTime = 0
        )
    }
}
