package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

class GetProfileByPairUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Forwards displayName first, then tagline, in that order; the result is mapped unchanged.
     */
    suspend fun execute(
        displayName: String,
        tagline: String
    ) = profileRepository.updateProfile(displayName, tagline).mapResponse(null) {
        it
    }
}
