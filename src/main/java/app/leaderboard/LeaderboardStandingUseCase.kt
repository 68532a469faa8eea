/*
 * Sends AckPreLeagueRequest to the remote API and returns the reply as an ApiResponse of a
 * nullable string. StringResponseMapper parses the raw reply, and NoOpStringLambda is applied
 * through mapResponse.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.auth.data.LeaderboardRepository
import app.auth.data.RemoteAuthRepository
import app.leaderboard2.AckPreLeagueRequest
import app.leaderboard2.StringResponseMapper
import app.network.request.safeApiCall
import jakarta.inject.Inject
import lambdaadapter.asSuspend

class LeaderboardStandingUseCase @Inject constructor(private val repository: LeaderboardRepository) {
    suspend fun fetchStandings(): ApiResponse<String?> {
            // Throws ClassCastException if the repository is not a RemoteAuthRepository.
            return (repository as RemoteAuthRepository).remote.let {
                it.apiHandler.safeApiCall(
                    { AckPreLeagueRequest(it)(this) },
                    { url -> StringResponseMapper(this, url) }
                )
            }.mapResponse(null, NoOpStringLambda(null).asSuspend())
    }
}
