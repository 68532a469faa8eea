/*
 * Runs the milestone list lookup held by DailyStreakScreenUseCase as a no-argument suspend call
 * that returns a typed response.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.learningpath.model.MilestoneModel

class MilestoneListFetcher(
    val interactor: DailyStreakScreenUseCase
) : suspend () -> ApiResponse<MilestoneModel> {
    override suspend operator fun invoke(): ApiResponse<MilestoneModel> =
        interactor.getMilestoneListUseCase.execute()
}
