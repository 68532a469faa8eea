/*
 * Passes the name argument to ProfileRepository.updateAvatar and converts the returned ProfileDTO
 * into a ProfileModel with ProfileDtoSaver.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import ir.evvozo.android.data.profile.model.ProfileDTO
import ai.melrorex.android.profile.model.ProfileModel
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetProfileByNameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Saves the chosen avatar; the answer is the updated profile.
     */
    suspend fun execute(name: String) = profileRepository.updateAvatar(name).mapResponse(null) {
        // ProfileDtoSaver is created per response with a null argument, then called through its
        // suspend adapter.
        ProfileDtoSaver(null).asSuspend<ProfileDTO, ProfileModel>()(it)
    }
}
