package app.userstate

import app.async.FreezeRepository
import javax.inject.Inject

/**
 * This use case saves and reads if the user saw streak screen or not
 */
class StreakModalUseCase @Inject constructor(
	private val repository: FreezeRepository,
	private val setStreakScreenSeenUseCase: SetStreakScreenSeenUseCase
) {

	/**
	 * When the screen is not yet seen, the flag is written as not seen before returning false.
	 */
	suspend fun execute(): Boolean {
		val value = repository.hasSeenStreakScreen()
		if (!value)
			setStreakScreenSeenUseCase.repository.setStreakScreenSeenFalse()
		return value
	}
}
