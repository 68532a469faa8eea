package app.auth4

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.domain.authentication.model.ExistUserEmailOtpModel
import jakarta.inject.Inject

/**
 * Bundles both forgot-password steps so callers inject one dependency.
 */
class ForgetPasswordUseCases @Inject constructor(
    val checkEmailUseCase: CreateAnonymousSessionUseCase,
    val getForgetPasswordEmailOtpUseCase: FetchAnonymousTokenUseCase,
) {
    /**
     * Checks the address, then asks for the code when an account holds it; isUserExist tells
     * which, message and remainingTime come from the mail step.
     */
    suspend operator fun invoke(email: String): ApiResponse<ExistUserEmailOtpModel> =
        runScoped({
            SendEmailCheckContinuation(this@ForgetPasswordUseCases, email).invoke(this)
            ApiResponse.Success(value)
        }, ExistUserEmailOtpModel.getInstance())
}
