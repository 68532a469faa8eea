/*
 * Holds the request executor and the leaderboard remote data source so injected consumers reach
 * both.
 */
package app.leaderboard2

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

class LeaderboardRepository @Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val leaderboardRemoteService: LeaderboardRemoteDataSource,
)
