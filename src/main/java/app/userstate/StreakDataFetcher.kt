/*
 * Reads the activity up to today from FreezeRepository and maps the response to
 * UserAyahActivityStatus through UserAyahActivityStatusMapper, adapted into a suspend mapper.
 */
package app.userstate

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.async.FreezeRepository
import javax.inject.Inject
import lambdaadapter.asSuspend

/**
 * Fetches the activity until today.
 */
class StreakDataFetcher @Inject constructor(private val repository: FreezeRepository) {

	suspend operator fun invoke(): ApiResponse<UserAyahActivityStatus> =
		with(repository) {
			this.getActivityUntilToday().mapResponse(mapper = UserAyahActivityStatusMapper(null).asSuspend())
		}
}
