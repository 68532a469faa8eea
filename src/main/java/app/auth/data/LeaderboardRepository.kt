package app.auth.data

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.leaderboard.model.LeaderboardUserGroupDTO

/**
 * The leaderboard repository. The league list, user info, config and acknowledge calls go
 * through [RemoteAuthRepository.remote] in their use cases; the group members come from here.
 */
interface LeaderboardRepository {
    /** GET /v1/leaderboard/user-group-members/: the members of the user's league group. */
    suspend fun getLeaderboardUserGroupList(): ApiResponse<List<LeaderboardUserGroupDTO>>
}
