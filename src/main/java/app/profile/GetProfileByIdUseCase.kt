package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

class GetProfileByIdUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * The id is the only argument given; the lambda returns the value unchanged.
     */
    suspend fun execute(id: String) = profileRepository.updateProfile(id).mapResponse(null) {
        it
    }
}
