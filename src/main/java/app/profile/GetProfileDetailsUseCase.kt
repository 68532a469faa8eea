package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Get Profile Details Use Case
 */
class GetProfileDetailsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Takes no arguments; the loadFaqPage result goes through mapResponse with null.
     */
    suspend fun execute() = profileRepository.loadFaqPage().mapResponse(null) {
        it
    }
}
