/*
 * Exposes three GET calls, for user state, activity status and user stats, each run through
 * NetworkRequestExecutor.safeApiCall with two lambdas. The first prepares the request and is given
 * this repository. The second handles the response and receives a url value. getUserState pairs
 * UserStateUpdater, which reads from service, with UserStateFetcher, which passes that url on as
 * the error's url.
 */
package app.fennerel.remote

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import ai.melrorex.android.data.userInfo.model.UserAyahActivityStatusDTO
import ai.melrorex.android.data.userInfo.model.UserStateDTO
import app.network.request.safeApiCall

/**
 * service is public because UserStateUpdater reaches it through the repository. Each getUserState
 * call creates a new UserStateUpdater and a new UserStateFetcher.
 */
class UserStateRepository @Inject constructor(
    val service: UserStatusRepository,
    private val apiHandler: NetworkRequestExecutor,
) {
    /** GET /v1/user/state/. */
    suspend fun getUserState(): ApiResponse<UserStateDTO> =
        apiHandler.safeApiCall({ UserStateUpdater(this@UserStateRepository)(this) }) { url -> UserStateFetcher()(this, url) }

    /** GET /v1/user/activity/status/. */
    suspend fun getActivityStatus(): ApiResponse<UserActivityStatusDTO> =
        apiHandler.safeApiCall({ saveActivityStatus(this@UserStateRepository) }) { url -> activityStatusRequest(url) }

    /** GET /v1/stats/get-user-stats/. */
    suspend fun getUserStats(): ApiResponse<UserAyahActivityStatusDTO> =
        apiHandler.safeApiCall({ saveUserState(this@UserStateRepository) }) { url -> ayahActivityStatusRequest(url) }
}
