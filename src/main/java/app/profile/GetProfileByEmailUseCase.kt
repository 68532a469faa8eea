package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

class GetProfileByEmailUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * The email is forwarded as is; mapResponse receives null and an identity lambda.
     */
    suspend fun execute(email: String) = profileRepository.updateAvatar(email).mapResponse(null) {
        it
    }
}
