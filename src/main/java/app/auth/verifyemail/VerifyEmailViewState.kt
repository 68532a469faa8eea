package app.auth.verifyemail


/**
 * The verify-email screen: the seconds left before another link may be sent, the link's status,
 * the address check and the address.
 */
data class VerifyEmailViewState(
    @JvmField val remainingTime: Int = 0,
    @JvmField val timerState: ResendStatus = ResendStatus.INIT,
    @JvmField val emailValidationState: EmailValidationState = EmailValidationState.INIT,
    @JvmField val email: String = "",
) {
    companion object {
        /**
         * A copy for the Java callers: each set bit of [keep] (1, 2, 4, 8 in field order) keeps
         * that field of [state] instead of the given value.
         */
        @JvmStatic
        fun withState(
            state: VerifyEmailViewState,
            remainingTime: Int,
            timerState: ResendStatus?,
            emailValidationState: EmailValidationState?,
            email: String?,
            keep: Int,
        ): VerifyEmailViewState = VerifyEmailViewState(
            remainingTime = if (keep and 1 != 0) state.remainingTime else remainingTime,
            timerState = if (keep and 2 != 0 || timerState == null) state.timerState else timerState,
            emailValidationState = if (keep and 4 != 0 || emailValidationState == null) state.emailValidationState else emailValidationState,
            email = if (keep and 8 != 0 || email == null) state.email else email,
        )
    }
}
