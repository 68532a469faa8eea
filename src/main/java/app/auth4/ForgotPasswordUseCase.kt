/*
 * Reaches past the repository to its remote source to change a password and returns the server's
 * response without any mapping.
 */
package app.auth4

import auth2.AuthRepository
import jakarta.inject.Inject
import ai.melrorex.android.common.network.ApiResponse
import auth2.AuthRepository2

/**
 * Changes the signed-in user's password (POST /v1/user/change-password/).
 */
class ForgotPasswordUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    /**
     * The injected repository must be an AuthRepository2; any other implementation makes this cast
     * throw ClassCastException.
     */
    suspend operator fun invoke(oldPassword: String, newPassword: String): ApiResponse<Unit> =
        (authRepository as AuthRepository2).remote.changePassword(oldPassword, newPassword)
}
