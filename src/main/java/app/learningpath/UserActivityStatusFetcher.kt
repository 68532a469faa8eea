package app.learningpath

/**
 * Wraps the activity status request as a no-argument suspend call with an untyped result.
 */
class UserActivityStatusFetcher(
    val interactor: DailyStreakScreenUseCase
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        interactor.getUserActivityStatusUseCase()
}
