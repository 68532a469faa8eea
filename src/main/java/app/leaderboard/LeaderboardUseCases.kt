package app.leaderboard

import jakarta.inject.Inject

/**
 * Groups both leaderboard use cases so the loader takes one injected dependency.
 */
class LeaderboardUseCases @Inject constructor(
    val getLeaderboardDetailsUseCase: LeaderboardLoader,
    val getLeaderboardUserGroupListUseCase: GetLeaderboardUserGroupListUseCase
)
