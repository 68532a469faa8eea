/*
 * Fills the scope's ExistUserEmailOtpModel in up to two calls: createAnonymousSession checks the
 * email, and unless that result reports the address available, fetchAnonymousToken runs and its
 * success data sets message and remainingTime. ForgetPasswordUseCases builds this object and runs
 * it through runScoped.
 */
package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.ApiResponseScope as ApiResponseState
import ai.melrorex.android.domain.authentication.model.ExistUserEmailOtpModel
import app.home.graph.isTrue
import rennotia.orZero as defaults
import ai.melrorex.android.common.network.map

class SendEmailCheckContinuation(
    private val forgetPasswordUseCases: ForgetPasswordUseCases,
    private val email: String,
) : suspend (ApiResponseState<ExistUserEmailOtpModel>) -> Unit {
    override suspend operator fun invoke(
        emailState: ApiResponseState<ExistUserEmailOtpModel>,
    ) {
        val response = forgetPasswordUseCases.checkEmailUseCase.createAnonymousSession(email)
        emailState.map(response, null) {
            // An available email has no account, so no OTP is requested
            if (it?.isAvailable.isTrue()) {
                emailState.value = emailState.value.copy(
                    isUserExist = false,
                    message = "",
                    remainingTime = 0,
                )
                // Returns null because no OTP request was made; the copy above already records the
                // outcome.
                return@map null
            }
            val emailOtpEmail =
                forgetPasswordUseCases.getForgetPasswordEmailOtpUseCase.fetchAnonymousToken(email)
            // Only a Success updates the model; otherwise the value stays as it was and the failed
            // response still goes back to map.
            if (emailOtpEmail is ApiResponse.Success) {
                val otpModel = emailOtpEmail.data
                emailState.value = emailState.value.copy(
                    isUserExist = true,
                    message = otpModel?.message.orEmpty(),
                    remainingTime = otpModel?.remainingTime.defaults(),
                )
            }
            return@map emailOtpEmail
        }
    }
}
