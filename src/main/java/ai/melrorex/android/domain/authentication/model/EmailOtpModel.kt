/*
 * Holds a message text together with an integer remaining time.
 */
package ai.melrorex.android.domain.authentication.model

data class EmailOtpModel(
    val message: String,
    val remainingTime: Int
)
