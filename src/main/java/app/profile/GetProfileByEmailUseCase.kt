/*
 * Sends an e-mail change through ProfileRepository.updateEmail and converts the returned
 * ProfileDTO into a ProfileModel with ProfileDtoLoader.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import ir.evvozo.android.data.profile.model.ProfileDTO
import ai.melrorex.android.profile.model.ProfileModel
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetProfileByEmailUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Saves a new e-mail address; the answer is the updated profile.
     */
    suspend fun execute(email: String) = profileRepository.updateEmail(email).mapResponse(null) {
        // A new ProfileDtoLoader is built for each response and adapted by asSuspend into a
        // suspend function from ProfileDTO to ProfileModel.
        ProfileDtoLoader(null).asSuspend<ProfileDTO, ProfileModel>()(it)
    }
}
