package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.combine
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

    suspend fun execute(): ApiResponse<*> {
        // Only the current token value is read, so a later login or logout needs a new call.
        if (isLoginUseCase.getTokenFlow().first()){
            // Signed in, the success value pairs the activity and leaderboard results. Signed out,
            // it is a HomeStatus, so the return type is ApiResponse<*>.
            return combine({getUserActivityStatusUseCase.execute()},
                {getLeaderboardUserInfoUseCase.fetchUserInfo()}){a,b->
                a.mapResponse{first-> b.mapResponse { second-> first to second }
                }
            }
        }else {
            return getUserActivityStatusUseCase.execute().mapResponse {
                HomeStatus(
                    it.streak?:0,
                    null,
                    0,
                    0
                )
            }
        }
    }

}
