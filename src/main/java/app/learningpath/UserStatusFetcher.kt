/*
 * Runs the activity status lookup held by GetLearningPathUseCase and returns its result untyped.
 */
package app.learningpath

class UserStatusFetcher(
    val useCase: GetLearningPathUseCase
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        useCase.getUserActivityStatusUseCase()
}
