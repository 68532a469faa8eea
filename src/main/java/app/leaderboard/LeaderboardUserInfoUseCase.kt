/*
 * Fetches the user's leaderboard info from the remote API as an ApiResponse of
 * LeaderboardUserInfoModel. UserNameCollector builds the call, UserInfoFetchFn parses the reply,
 * and UserInfoMapper converts it through mapResponse.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import app.auth.data.LeaderboardRepository
import app.auth.data.RemoteAuthRepository
import app.leaderboard2.UserInfoFetchFn
import app.leaderboard2.UserNameCollector
import app.network.request.safeApiCall
import jakarta.inject.Inject
import lambdaadapter.asSuspend

class LeaderboardUserInfoUseCase @Inject constructor(private val repository: LeaderboardRepository) {

    suspend fun fetchUserInfo(): ApiResponse<LeaderboardUserInfoModel> {
        return (repository as RemoteAuthRepository).remote.let {
            it.apiHandler.safeApiCall(
                { UserNameCollector(it)(this) },
                { url -> UserInfoFetchFn()(this, url) },
            )
        }.mapResponse(null, UserInfoMapper(null).asSuspend())
    }
}
