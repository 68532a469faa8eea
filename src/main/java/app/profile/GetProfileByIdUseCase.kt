package app.profile

import ai.melrorex.android.common.network.mapResponse
import ir.evvozo.android.data.profile.model.CheckUsernameDTO
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetProfileByIdUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * Whether the username is free; a missing answer counts as taken.
     */
    suspend fun execute(id: String) = profileRepository.checkUsername(id).mapResponse(null, CheckUsernameMapper(null).asSuspend<CheckUsernameDTO?, Boolean>())
}
