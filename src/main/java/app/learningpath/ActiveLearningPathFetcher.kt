/*
 * Binds a unit id to the active learning path lookup and exposes it as a no-argument suspend call.
 */
package app.learningpath

class ActiveLearningPathFetcher(
    internal val useCase: GetLearningPathUseCase,
    internal val osisId: Int?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        useCase.getActiveLearningPathUseCase.execute(osisId)
}
