package app.profile

import jakarta.inject.Inject
import remote.repository.ProfileRepository

// Holds the dependencies used by the update-email flow
internal class UpdateEmailDependencies @Inject constructor(
    val updateEmailUseCase: GetProfileByEmailUseCase,
    val profileRepository: ProfileRepository
)
