/*
 * Fetches the profile from the repository and converts the response into a ProfileModel with
 * ProfileDtoMapper; ProfileLoadLambda calls it for the profile screen.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.profile.model.ProfileModel
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    suspend fun execute(): ApiResponse<ProfileModel> {
        return profileRepository.getProfile().mapResponse(
            mapper = ProfileDtoMapper(null).asSuspend()
        )
    }
}
