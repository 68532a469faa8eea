/*
 * Fetches the list of leagues from the remote API and returns it as an ApiResponse of a read-only
 * list of league models. LeagueListRequest builds the call, the aliased LeagueListResponseMapper
 * parses the raw reply, and this package's own LeagueListMapper converts it through mapResponse.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.auth.data.LeaderboardRepository
import app.auth.data.RemoteAuthRepository
import app.leaderboard2.LeagueListRequest
import app.leaderboard2.LeagueListMapper as LeagueListResponseMapper
import app.network.request.safeApiCall
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel as LeagueListModel
import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import jakarta.inject.Inject
import lambdaadapter.asSuspend

class LeaderboardLeagueListUseCase @Inject constructor(private val repository: LeaderboardRepository) {

    suspend fun fetchLeagueList(): ApiResponse<ReadOnlyList<LeagueListModel>> {
        // The cast fails with ClassCastException unless the injected repository is a
        // RemoteAuthRepository.
        return (repository as RemoteAuthRepository).remote.let {
            it.apiHandler.safeApiCall(
                { LeagueListRequest(it)(this) },
                { url -> LeagueListResponseMapper(this, url) },
            )
        }.mapResponse(null, LeagueListMapper(null).asSuspend())
    }
}
