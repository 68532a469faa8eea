/*
 * Exposes the profile repository for injection and passes the terms-of-service request straight
 * through to it.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

class ProfileRepositoryHolder @Inject constructor(
    val profileRepository: ProfileRepository
)
{
    /** The terms of service page's HTML. */
    suspend fun getTermsOfServiceUseCase(): ApiResponse<String> = profileRepository.getTermsOfService()
}
