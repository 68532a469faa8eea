package app.auth4

import jakarta.inject.Inject

/**
 * Bundles both forgot-password steps so callers inject one dependency.
 */
class ForgetPasswordUseCases @Inject constructor(
    val checkEmailUseCase: CreateAnonymousSessionUseCase,
    val getForgetPasswordEmailOtpUseCase: FetchAnonymousTokenUseCase,
)
