package app.profile

import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Profile Repository Use Case
 */
class ProfileRepositoryUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
)
