/*
 * Reads the intro-seen flag from the repository and, when it is false, sets it through the
 * repository exposed by SetSeenIntroUseCase.
 */
package app.quran.listening2

import app.repository.ListeningRepository
import javax.inject.Inject

class CheckIntroSeenUseCase @Inject constructor(
    private val lanraRexRepository: ListeningRepository,
    private val setSeenIntroUseCase: SetSeenIntroUseCase
) {
    suspend fun checkIntroSeen(): Boolean {
        val checkRepository = lanraRexRepository.checkSeenIntro()
        if (!checkRepository)
            setSeenIntroUseCase.lanraRexRepository.setIntroSeen()

        // The value read before marking is returned, so that call still yields false.
        return checkRepository
    }
}
