/*
 * Fetches the leaderboard configuration from the remote API as an ApiResponse of
 * LeaderboardConfigModel. ConfigRequest builds the call, the aliased ConfigResponseMapper parses
 * the raw reply, and this package's own LeaderboardConfigMapper converts the result through
 * mapResponse.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.leaderboard.model.LeaderboardConfigModel
import app.auth.data.LeaderboardRepository
import app.auth.data.RemoteAuthRepository
import app.leaderboard2.ConfigRequest
import app.leaderboard2.LeaderboardConfigMapper as ConfigResponseMapper
import app.network.request.safeApiCall
import jakarta.inject.Inject
import lambdaadapter.asSuspend

class LeaderboardConfigUseCase @Inject constructor(private val leaderboardRepository: LeaderboardRepository) {

    suspend fun fetchConfig(): ApiResponse<LeaderboardConfigModel> {
        // Requires the injected repository to be a RemoteAuthRepository; any other implementation
        // throws ClassCastException here.
        return (leaderboardRepository as RemoteAuthRepository).remote.let {
            it.apiHandler.safeApiCall(
                { ConfigRequest(it)(this) },
                { url -> ConfigResponseMapper(this, url) },
            )
        }.mapResponse(null, LeaderboardConfigMapper(null).asSuspend())
    }
}
