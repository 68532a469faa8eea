/*
 * Loads the FAQ page from ProfileRepository and maps its list of FaqDTO into an ImmutableList of
 * FaqModel with FaqListMapper.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import ai.melrorex.android.profile.model.FaqModel
import ir.evvozo.android.data.profile.model.FaqDTO
import kotlinx.collections.immutable.ImmutableList
import remote.repository.ProfileRepository

/**
 * Get Profile Details Use Case
 */
class GetProfileDetailsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * The FAQ page's questions and answers.
     */
    suspend fun execute() = profileRepository.loadFaqPage().mapResponse(null) {
        // The asSuspend type arguments fix the payload as List<FaqDTO> and the result as
        // ImmutableList<FaqModel>.
        FaqListMapper(null).asSuspend<List<FaqDTO>, ImmutableList<FaqModel>>()(it)
    }
}
