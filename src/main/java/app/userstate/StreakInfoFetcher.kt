package app.userstate

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.async.FreezeRepository
import javax.inject.Inject
import lambdaadapter.asSuspend

/**
 * Fetches the current state of streak.
 */
class StreakInfoFetcher @Inject constructor(private val repository: FreezeRepository) {

	/**
	 * Executes the use case to read the user streak
	 */
	suspend fun execute(): ApiResponse<UserState> =
		with(repository) {
			// The mapper is given this fetcher itself, not the repository.
			this.readStreak().mapResponse(mapper = UserStateMapper(this@StreakInfoFetcher, null).asSuspend())
		}
}
