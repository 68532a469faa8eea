package app.learningpath

/**
 * Wraps the milestone request as a no-argument suspend call with an untyped result.
 */
class MilestoneListFetcher(
    val interactor: DailyStreakScreenUseCase
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        interactor.getMilestoneListUseCase()
}
