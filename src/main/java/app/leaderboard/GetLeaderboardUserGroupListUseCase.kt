/*
 * Fetches the leaderboard user group list from LeaderboardRepository and converts the response
 * with UserGroupListMapper2, adapted to a suspend function by asSuspend.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.auth.data.LeaderboardRepository
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel
import jakarta.inject.Inject
import lambdaadapter.asSuspend

class GetLeaderboardUserGroupListUseCase @Inject constructor(
    private val repository: LeaderboardRepository
) {
    /**
     * Makes one repository call on each invocation, and this class keeps no cached result between
     * calls.
     */
    suspend fun getUserGroupList(): ApiResponse<LeaderboardUserGroupListModel> {
        val response = repository.getLeaderboardUserGroupList()
        // The members are split into promoted, stayed and relegated lists by their zone.
        return response.mapResponse(null, UserGroupListMapper2(null).asSuspend())
    }
}
