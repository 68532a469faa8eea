package app.auth4

import auth2.AuthRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the stored refresh token; null or empty while there is none.
 */
class SignOutUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Flow<String?> = authRepository.getRefreshToken()
}
