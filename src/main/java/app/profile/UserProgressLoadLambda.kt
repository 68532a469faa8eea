/*
 * Calls the bundle's GetUserProgressUseCase as one profile-screen loader.
 */
package app.profile

class UserProgressLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getUserProgressUseCase()
}
