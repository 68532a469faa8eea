/*
 * Runs the core config lookup as an untyped, no-argument suspend call.
 */
package app.learningpath

class CoreConfigFetcher(
    val useCase: GetLearningPathUseCase
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        useCase.getCoreConfigUseCase()
}
