package app.auth.verifyemail

data class VerifyEmailViewState(
    // each time of timer
    @JvmField val remainingTime: Int = 0,

    // check if timer is stopped
    @JvmField val timerState: ResendStatus = ResendStatus.INIT,

    // check api reset password state
    @JvmField val emailValidationState: EmailValidationState = EmailValidationState.INIT,

    //to get email from navigation param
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
