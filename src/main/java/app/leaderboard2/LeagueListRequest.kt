/*
 * Fetches the user league list through the repository's remote service and completes the callback
 * with that response; no headers are applied.
 */
package app.leaderboard2

import app.base.CallbackRegistrar
import app.base.RequestResult

class LeagueListRequest(private val repository: LeaderboardRepository) {
    suspend operator fun invoke(callback: CallbackRegistrar) {
        val response = repository.leaderboardRemoteService.fetchUserLeagueList()
        RequestResult.complete(callback, response)
    }
}
