/*
 * Serves the user-group list through the auth-side repository interface by delegating to the
 * injected leaderboard repository and its API handler, so the result comes back as an ApiResponse.
 */
package app.auth.data

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.leaderboard.model.LeaderboardUserGroupDTO
import app.auth.data.LeaderboardRepository as AuthRepository
import app.leaderboard2.GroupNameCollector
import app.leaderboard2.LeaderboardRepository
import app.leaderboard2.UserGroupsFetchFn
import app.network.request.safeApiCall
import javax.inject.Inject

/**
 * Auth repository backed by the remote [LeaderboardRepository].
 */
class RemoteAuthRepository @Inject constructor(
    val remote: LeaderboardRepository,
) : AuthRepository
{
    // safeApiCall receives a GroupNameCollector built on remote and a UserGroupsFetchFn call that
    // takes the url it is handed.
    override suspend fun getLeaderboardUserGroupList(): ApiResponse<List<LeaderboardUserGroupDTO>> =
        remote.apiHandler.safeApiCall({ GroupNameCollector(remote)(this) }, { url -> UserGroupsFetchFn()(this, url) })
}
