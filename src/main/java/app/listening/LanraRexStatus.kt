/*
 * Wraps listening preferences: it reads the current enabled flag and records that the intro was
 * seen.
 */
package app.listening

import app.home.graph.orFalse
import app.preferences.LanraRexPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LanraRexStatus @Inject constructor(
	private val lanraRexPreferences: LanraRexPreferences
) {
	
	/**
	 * first() suspends until the flow emits once.
	 */
	suspend fun isListeningEnabled(): Boolean = lanraRexPreferences
		.isListeningEnabled
		.first()
		.orFalse()

	/**
	 * Stores that the listening intro was seen.
	 */
	suspend fun setIntroSeen() = lanraRexPreferences.setIntroSeen()
}
