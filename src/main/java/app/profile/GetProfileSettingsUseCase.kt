/*
 * Loads the follow-us page from ProfileRepository and maps its FollowUsSocialDTO list into an
 * ImmutableList of FollowUsSocialModel with FollowUsSocialListMapper.
 */
package app.profile

import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import lambdaadapter.asSuspend
import ai.melrorex.android.profile.model.FollowUsSocialModel
import ir.evvozo.android.data.profile.model.FollowUsSocialDTO
import kotlinx.collections.immutable.ImmutableList
import remote.repository.ProfileRepository

/**
 * Get Profile Settings Use Case
 */
class GetProfileSettingsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    /**
     * The follow-us page's social links.
     */
    suspend fun execute() = profileRepository.loadFollowUsPage().mapResponse(null) {
        // The type arguments pin the mapper to List<FollowUsSocialDTO> in and
        // ImmutableList<FollowUsSocialModel> out, and a new mapper is built on every call.
        FollowUsSocialListMapper(null).asSuspend<List<FollowUsSocialDTO>, ImmutableList<FollowUsSocialModel>>()(it)
    }
}
