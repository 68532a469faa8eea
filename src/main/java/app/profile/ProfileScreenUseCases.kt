/*
 * Gathers the profile screen's use cases into one injected bundle and builds the screen's data
 * from them. loadScreenData reads the current authentication status first. It then either runs
 * seven section loaders and merges their results with ProfileDetailsCombiner, or fetches anonymous
 * page info for signed-out users. Each loader class receives this bundle and calls one of its use
 * cases, so the bundle is the only state they share.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.combineListApis
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import app.auth4.AuthStatusFlowUseCase
import app.leaderboard.LeaderboardUserInfoUseCase
import app.userstate.StreakDataFetcher
import app.userstate.UserActivityStatusUseCase
import ai.melrorex.android.profile.model.ProfileDetailsModel
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import kotlinx.coroutines.flow.first

class ProfileScreenUseCases @Inject constructor(
    val getProfileUseCase: GetProfileUseCase,
    val getLeaderboardUserInfoUseCase: LeaderboardUserInfoUseCase,
    val getUserActivityStatusUseCase: UserActivityStatusUseCase,
    val getUserAyahActivityStatusUseCase: StreakDataFetcher,
    val getAuthenticationStatusUseCase: AuthStatusFlowUseCase,
    val getMilestoneStateUseCase: GetMilestoneStateUseCase,
    val getAnonymousProfilePageInfoUseCase: GetAuthConfigUseCase,
    val getInviteFriendPageInfoUseCase: GetAuthConfigStateUseCase,
    val getUserProgressUseCase: GetUserProgressUseCase
) {

    suspend fun loadScreenData(): ApiResponse<ProfileDetailsModel> {
        // first() suspends until the status flow emits and takes just that value; any status other
        // than AUTHENTICATED goes to the anonymous branch.
        return if (getAuthenticationStatusUseCase.getDataFlow().first() == AuthenticationStatus.AUTHENTICATED) {
            // Loads every profile section and combines their responses
            combineListApis(
                ProfileLoadLambda(this)::invoke,
                LeaderboardLoadLambda(this)::invoke,
                AyahActivityLoadLambda(this)::invoke,
                InviteFriendLoadLambda(this)::invoke,
                MilestoneLoadLambda(this)::invoke,
                UserActivityLoadLambda(this)::invoke,
                UserProgressLoadLambda(this)::invoke
            ).mapResponse(mapper = ProfileDetailsCombiner())
        } else {
            // Signed-out users get GetAuthConfigUseCase's result mapped by NotLoginDetailsMapper
            // instead of the seven sections.
            getAnonymousProfilePageInfoUseCase.execute().mapResponse(mapper = NotLoginDetailsMapper(null).asSuspend())
        }
    }
}
