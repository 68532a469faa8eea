/*
 * Loads everything the leaderboard screen needs, choosing which calls to make from the user's
 * current authentication status. Authenticated users get the league list, user info and config
 * fetched together and merged by LeaderboardModelMapper. Everyone else gets only the config, which
 * LeaderboardDetailsMapper turns into details.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import app.auth4.AuthStatusFlowUseCase
import jakarta.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import lambdaadapter.asSuspend

class LeaderboardLoader @Inject constructor(
    private val getLeaderboardUserInfoUseCase: LeaderboardUserInfoUseCase,
    private val getLeaderboardLeagueListUseCase: LeaderboardLeagueListUseCase,
    private val getLeaderboardConfigUseCase: LeaderboardConfigUseCase,
    private val getAuthenticationStatusUseCase: AuthStatusFlowUseCase,
) {

    suspend fun load(): ApiResponse<LeaderboardDetailsModel?> {
        // first() takes the status the flow emits now and then stops collecting, so a later status
        // change does not affect this load.
        val userAuthenticationStatus = (getAuthenticationStatusUseCase.getDataFlow().first()
            == AuthenticationStatus.AUTHENTICATED)
        return if(userAuthenticationStatus){
            // The lambdas follow the order of LeaderboardModelMapper's parameters: leagues, then
            // user info, then config.
            coroutineScope { asyncCombineApis(this,
                { getLeaderboardLeagueListUseCase.fetchLeagueList() },
                { getLeaderboardUserInfoUseCase.fetchUserInfo() },
                { getLeaderboardConfigUseCase.fetchConfig() },
                LeaderboardModelMapper(), null
            ) }
        }else{
            getLeaderboardConfigUseCase.fetchConfig().mapResponse(null, LeaderboardDetailsMapper(null).asSuspend())
        }
    }
}
