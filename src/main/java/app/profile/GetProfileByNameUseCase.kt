package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

class GetProfileByNameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Passes the repository result through mapResponse unchanged, with null as its first argument.
     */
    suspend fun execute(name: String) = profileRepository.fetchProfile(name).mapResponse(null) {
        it
    }
}
