package app.userstate

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import javax.inject.Inject
import lambdaadapter.asSuspend

/**
 * This class fetches the user activity status through [UserActivityStatusUseCase].
 * It returns the user activity status as a [UserActivityEnergy] object.
 */
class ActivityStatusFetcher @Inject constructor(private val userActivityStatusUseCase: UserActivityStatusUseCase) {

	/**
	 * Maps the use case's response into UserActivityEnergy, using a fresh mapper on each call.
	 */
	suspend fun fetch(): ApiResponse<UserActivityEnergy> =
		userActivityStatusUseCase().mapResponse(mapper = UserActivityEnergyMapper(null).asSuspend())
}
