/*
 * Sends the trimmed email from the view state to the use case that returns an OTP when the user
 * exists.
 */
package app.password.update

suspend fun UpdatePasswordViewModel.checkUserEmailContinuation() =
    getEmailOtpIfUserExistUseCase.invoke(
        email = getTrimmedEmail()
    )
