/*
 * Fetches the user's activity status from the profile repository and converts the response into a
 * UserActivityStateModel with UserActivityStatusMapper.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetProfileSummaryUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend fun execute(): ApiResponse<UserActivityStateModel> {
        // Each execute makes a fresh repository call, and nothing is cached here.
        return profileRepository.getUserActivityStatusResponse()
            .mapResponse(mapper = UserActivityStatusMapper(null).asSuspend())

    }
}
