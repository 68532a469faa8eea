package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Get Profile Settings Use Case
 */
class GetProfileSettingsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Takes no arguments; the loadFollowUsPage result goes through mapResponse with null.
     */
    suspend fun execute() = profileRepository.loadFollowUsPage().mapResponse(null) {
        it
    }
}
