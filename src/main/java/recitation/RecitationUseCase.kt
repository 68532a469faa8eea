package recitation

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import listeningsetting.RecitationRepository

/**
 * The chosen reciter's id (0 = the default reciter).
 */
class RecitationUseCase @Inject constructor(
    private val repository: RecitationRepository,
) {
    fun execute(): Flow<Int> = repository.getRecitationId()
}
