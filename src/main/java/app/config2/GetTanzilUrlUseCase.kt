package app.config2

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The stored base URL of the Quran text service (tanzil).
 */
class GetTanzilUrlUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) {
    operator fun invoke(): Flow<String?> = configRepository.getTanzilUrl()
}
