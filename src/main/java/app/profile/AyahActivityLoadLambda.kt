/*
 * Calls the bundle's getUserAyahActivityStatusUseCase as one profile-screen loader.
 */
package app.profile

class AyahActivityLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getUserAyahActivityStatusUseCase()
}
