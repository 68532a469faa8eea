/*
 * Fetches the milestone state as one of the profile-screen loaders.
 */
package app.profile

class MilestoneLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getMilestoneStateUseCase.execute()
}
