package app.profile

import ai.melrorex.android.common.network.ApiResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Profile Repository Use Case
 */
class ProfileRepositoryUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
)
{
    /** The privacy policy page's HTML. */
    suspend fun getPrivacyPolicy(): ApiResponse<String> = profileRepository.getPrivacyPolicy()
}
