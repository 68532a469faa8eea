package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.auth.data.LeaderboardRepository
import jakarta.inject.Inject

class GetLeaderboardUserGroupListUseCase @Inject constructor(
    private val repository: LeaderboardRepository
) {
    suspend fun getUserGroupList(): ApiResponse<List<UserGroupList2>?> {
        val response = repository.getLeaderboardUserGroupList()
        // Identity transform: the repository result passes through mapResponse without changing
        // its content.
        return mapResponse(response, null) { it }
    }
}
