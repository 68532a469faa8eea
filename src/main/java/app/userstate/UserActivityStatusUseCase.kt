/*
 * Loads the user's daily progress activity from FreezeRepository and maps it to
 * UserActivityStatus, giving the mapper whether a day has passed.
 */
package app.userstate

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.async.FreezeRepository
import javax.inject.Inject
import lambdaadapter.asSuspend

class UserActivityStatusUseCase @Inject constructor(
	private val repository: FreezeRepository,
	private val getMustBeShowStreakModalUseCase: GetMustBeShowStreakModalUseCase
) {

	suspend operator fun invoke(): ApiResponse<UserActivityStatus> {
		return with(repository) {
				// Read before the progress request, through the other use case's repository, so
				// the mapper receives it as a fixed value.
				val hasTimePassed = getMustBeShowStreakModalUseCase.repository.hasDayPassed()
				repository.getUserDailyProgressActivity().mapResponse(mapper = UserActivityStatusMapper(hasTimePassed, null).asSuspend())
		}
	}
}
