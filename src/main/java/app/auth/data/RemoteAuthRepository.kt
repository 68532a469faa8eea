package app.auth.data

import app.leaderboard2.LeaderboardRepository
import javax.inject.Inject

/**
 * Auth repository backed by the remote [LeaderboardRepository].
 */
class RemoteAuthRepository @Inject constructor(
    private val remote: LeaderboardRepository,
) : AuthRepository
