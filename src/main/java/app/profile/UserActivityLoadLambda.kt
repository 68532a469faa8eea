/*
 * Calls the bundle's UserActivityStatusUseCase as one profile-screen loader.
 */
package app.profile

class UserActivityLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getUserActivityStatusUseCase()
}
