package app.profile

import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject

/**
 * Profile UseCases
 */
class ProfileUseCases @Inject constructor(
    val getProfileUseCase: GetProfileUseCase,
    val getAuthConfigUseCase: FetchSessionUseCase,
)
