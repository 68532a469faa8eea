package app.verify.event

import analytics.ActionEvent

/**
 * What the verify-email screen tells the user: a link was sent, or sending failed.
 */
sealed class VerifyEmailEvent : ActionEvent() {
    object Resend : VerifyEmailEvent()
    data class Error(val message: String) : VerifyEmailEvent()
}
