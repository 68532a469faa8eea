/*
 * Sends the pre-league acknowledgement. Request headers are applied to the callback first, then
 * the remote service's ack-pre-league result completes that same callback.
 */
package app.leaderboard2

import app.base.CallbackRegistrar
import app.base.RequestResult
import app.navigation.routes.RequestHeaders

class AckPreLeagueRequest(private val repository: LeaderboardRepository) {
    suspend operator fun invoke(callback: CallbackRegistrar) {
        // The acknowledgement is a POST with a JSON body.
        callback.apply(RequestHeaders.value)
        val response = repository.leaderboardRemoteService.fetchAckPreLeague()
        RequestResult.complete(callback, response)
    }
}
