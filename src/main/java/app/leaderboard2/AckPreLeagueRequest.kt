package app.leaderboard2

import app.base.CallbackRegistrar
import app.base.RequestResult
import app.navigation.routes.RequestHeaders

class AckPreLeagueRequest(private val repository: LeaderboardRepository) {
    suspend operator fun invoke(callback: CallbackRegistrar) {
        // Default headers are set before the call so that they apply to it.
        callback.setHeaders(RequestHeaders.Default)
        val response = repository.leaderboardRemoteService.fetchAckPreLeague()
        RequestResult.complete(callback, response)
    }
}
