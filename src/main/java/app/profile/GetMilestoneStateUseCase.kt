/*
 * Loads the milestone list and hands its payload to MilestoneStateMapper to produce the milestone
 * state.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.learningpath.GetMilestoneListUseCase
import javax.inject.Inject

/**
 * Get Milestone State Use Case
 */
data class GetMilestoneStateUseCase @Inject constructor(
    private val getMilestoneListUseCase: GetMilestoneListUseCase,
) {
    /**
     * Each call fetches the list again; nothing is kept between calls.
     */
    suspend fun execute() = getMilestoneListUseCase.execute().mapResponse(null) {
        MilestoneStateMapper(it)
    }
}
