package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel
import jakarta.inject.Inject

/**
 * Groups both leaderboard use cases so the loader takes one injected dependency.
 */
class LeaderboardUseCases @Inject constructor(
    val getLeaderboardDetailsUseCase: LeaderboardLoader,
    val getLeaderboardUserGroupListUseCase: GetLeaderboardUserGroupListUseCase
)
{
    /**
     * The leaderboard page: the details for everyone, and the group members once the league has
     * started. The first failed call ends the load with its error.
     */
    suspend operator fun invoke(): ApiResponse<LeaderboardModel> =
        runScoped({ LeaderboardLoader2(this@LeaderboardUseCases)(this); ApiResponse.Success(value) }, LeaderboardModel.getInstance())
}
