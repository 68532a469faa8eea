/*
 * Builds an XP and league summary for the user. The first value of the token flow decides whether
 * the user is signed in. When signed in, the activity and leaderboard calls are combined through
 * asyncCombineApis inside a coroutine scope, and toXpRankDetails merges their results. When signed
 * out, only the activity call is made and its result is mapped with empty league fields.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import ai.melrorex.android.domain.learningpath.model.XpRankDetailsModel
import kotlinx.coroutines.coroutineScope
import ai.melrorex.android.common.network.mapResponse
import app.auth4.ObserveTokenUseCase
import app.leaderboard.LeaderboardUserInfoUseCase
import app.userstate.UserActivityStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetUserHomeStatusUseCase @Inject constructor(
    private val isLoginUseCase: ObserveTokenUseCase,
    private val getLeaderboardUserInfoUseCase: LeaderboardUserInfoUseCase,
    private val getUserActivityStatusUseCase: UserActivityStatusUseCase
){

    suspend fun execute(): ApiResponse<XpRankDetailsModel> {
        // first() takes only the current login state and stops collecting, so later token changes
        // do not affect this call.
        if (isLoginUseCase.getTokenFlow().first()){
            // Signed in, the activity and leaderboard results are read together. Signed out, only
            // the activity is read and the league part stays empty.
            return coroutineScope { asyncCombineApis(this, {getUserActivityStatusUseCase()},
                {getLeaderboardUserInfoUseCase.fetchUserInfo()}){ first: UserActivityStateModel, second: LeaderboardUserInfoModel ->
                toXpRankDetails(first, second)
                }
            }
        }else {
            // The zeros and empty strings fill league XP, name, rank and icon by position, in the
            // same order toXpRankDetails names them.
            return getUserActivityStatusUseCase().mapResponse {
                XpRankDetailsModel(
                    it.xp,
                    0, "",
                    0, "",
                    isEnable = false, isLogin = false
                )
            }
        }
    }


    /**
     * Outside a running league (status other than STARTED) the league XP and rank read zero and
     * the league row is disabled.
     */
    private fun toXpRankDetails(status: UserActivityStateModel, info: LeaderboardUserInfoModel): XpRankDetailsModel {
        val isStarted = info.status == LeaderboardStatus.STARTED
        // League name and icon are copied whatever the status; only XP and rank are zeroed.
        return XpRankDetailsModel(
            totalXp = status.xp,
            leagueXp = if (isStarted) info.xp else 0,
            leagueName = info.name,
            leagueRank = if (isStarted) info.rank else 0,
            leagueIcon = info.imageUrl,
            isEnable = isStarted,
            isLogin = true,
        )
    }
}
