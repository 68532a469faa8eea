package app.profile

import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Exposes the injected ProfileRepository as a public property for whoever injects this.
 */
class ProfileRepositoryHolder @Inject constructor(
    val profileRepository: ProfileRepository
)
