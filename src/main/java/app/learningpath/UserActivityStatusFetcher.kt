/*
 * Runs the activity status lookup held by DailyStreakScreenUseCase as a no-argument suspend call
 * typed as a response of UserActivityStateModel.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.common.model.UserActivityStateModel

class UserActivityStatusFetcher(
    val interactor: DailyStreakScreenUseCase
) : suspend () -> ApiResponse<UserActivityStateModel> {
    override suspend operator fun invoke(): ApiResponse<UserActivityStateModel> =
        interactor.getUserActivityStatusUseCase()
}
