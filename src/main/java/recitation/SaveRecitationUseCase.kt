package recitation

import javax.inject.Inject
import listeningsetting.RecitationRepository

/**
 * Stores the chosen reciter; the next surah requests carry its id.
 */
class SaveRecitationUseCase @Inject constructor(
    private val repository: RecitationRepository,
) {
    suspend fun execute(recitationId: Int) = repository.saveRecitationId(recitationId)
}
