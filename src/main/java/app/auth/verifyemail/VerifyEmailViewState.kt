package app.auth.verifyemail

data class VerifyEmailViewState(
    // each time of timer
    val remainingTime: Int = 0,

    // check if timer is stopped
    val timerState: ResendStatus = ResendStatus.INIT,

    // check api reset password state
    val emailValidationState: EmailValidationState = EmailValidationState.INIT,

    //to get email from navigation param
    val email: String,

    )
