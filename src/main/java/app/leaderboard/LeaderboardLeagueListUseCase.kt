package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.auth.data.LeaderboardRepository
import app.auth.data.RemoteAuthRepository
import app.leaderboard2.LeagueListRequest
import app.leaderboard2.LeagueListResponseMapper
import app.persistent.ReadOnlyList
import jakarta.inject.Inject

class LeaderboardLeagueListUseCase @Inject constructor(private val repository: LeaderboardRepository) {

    suspend fun fetchLeagueList(): ApiResponse<ReadOnlyList<LeagueListModel>> {
        // The cast requires a RemoteAuthRepository binding; any other LeaderboardRepository
        // implementation throws ClassCastException here.
        return (repository as RemoteAuthRepository).remote.let {
            // A new request and mapper are created for each call.
            it.apiHandler.safeApiCall(
                LeagueListRequest(it),
                LeagueListResponseMapper(),
            )
        }.mapResponse(null, LeagueListMapper())
    }
}
