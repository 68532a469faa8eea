package app.auth.verifyemail

/**
 * The verification link: not sent yet, sent and counting down, or ready to be sent again.
 */
enum class ResendStatus {
    INIT, PENDING, RESEND
}
