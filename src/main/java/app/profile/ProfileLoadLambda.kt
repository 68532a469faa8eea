/*
 * Fetches the profile through GetProfileUseCase as a profile-screen loader.
 */
package app.profile

class ProfileLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getProfileUseCase.execute()
}
