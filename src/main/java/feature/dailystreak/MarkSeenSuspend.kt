/*
 * Suspend function that returns the seen-screen use case's result for markSeen.
 */
package feature.dailystreak

internal class MarkSeenSuspend(
   private val viewModel: DailyStreakViewModel,
): suspend () -> Any?{
     override suspend fun invoke(): Any? {
          return viewModel.seenStreakScreenUseCase.execute()
     }

}
