package app.auth4

import app.auth2.AuthRepository
import jakarta.inject.Inject

/**
 * Only holds the injected repository and exposes no operations of its own.
 */
class SignOutUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

}
