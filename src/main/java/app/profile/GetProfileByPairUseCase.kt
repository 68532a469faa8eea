/*
 * Sends a display name and tagline to ProfileRepository.updateProfile and turns the returned
 * ProfileDTO into a ProfileModel via ProfileDtoUpdater.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import ir.evvozo.android.data.profile.model.ProfileDTO
import ai.melrorex.android.profile.model.ProfileModel
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

/**
 * updateProfile receives displayName as its first argument and tagline as its second, so callers
 * must keep that order.
 */
class GetProfileByPairUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Forwards displayName first, then the username; the answer is the updated profile.
     */
    suspend fun execute(
        displayName: String,
        tagline: String
    ) = profileRepository.updateProfile(displayName, tagline).mapResponse(null) {
        ProfileDtoUpdater(null).asSuspend<ProfileDTO, ProfileModel>()(it)
    }
}
