/*
 * Only exposes ListeningRepository publicly; CheckIntroSeenUseCase calls setIntroSeen through it.
 */
package app.quran.listening2

import app.repository.ListeningRepository
import javax.inject.Inject

class SetSeenIntroUseCase@Inject constructor(val lanraRexRepository: ListeningRepository) {

}
