/*
 * Fetches the leaderboard config through the repository's remote service and completes the
 * callback with it, without applying any headers.
 */
package app.leaderboard2

import app.base.CallbackRegistrar
import app.base.RequestResult

class ConfigRequest(private val repository: LeaderboardRepository) {
    suspend operator fun invoke(callback: CallbackRegistrar) {
        val response = repository.leaderboardRemoteService.fetchConfig()
        RequestResult.complete(callback, response)
    }
}
