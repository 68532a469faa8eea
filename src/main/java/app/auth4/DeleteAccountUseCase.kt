package app.auth4

import auth2.AuthRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Reads the stored user id; null while there is none.
 */
class DeleteAccountUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Flow<String?> = authRepository.getUserId()
}
