package app.auth4

import auth2.AuthRepository
import jakarta.inject.Inject

/**
 * Sets a new password with the mailed code; the returned tokens are stored as AUTHENTICATED.
 */
class VerifyEmailUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(email: String, otp: String, password: String, verifyPassword: String) =
        authRepository.loginWithCredentials(email, otp, password, verifyPassword)
}
