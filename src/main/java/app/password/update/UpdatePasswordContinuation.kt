/*
 * Builds the password-update request from the current view state: the trimmed email, the emailed
 * code, the password and its confirmation. Each falls back to an empty string when the state holds
 * no view state.
 */
package app.password.update

import forgetpassword.ForgetPasswordViewState

suspend fun UpdatePasswordViewModel.updatePasswordContinuation() = updatePasswordUseCase.invoke(
    email =  this.getTrimmedEmail(),
    otp = (state.value.value as ForgetPasswordViewState?)?.code ?: "",
    password = (state.value.value as ForgetPasswordViewState?)?.password ?: "",
    verifyPassword = (state.value.value as ForgetPasswordViewState?)?.verifyPassword
        ?: ""
)
