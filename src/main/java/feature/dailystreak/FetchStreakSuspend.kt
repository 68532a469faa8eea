/*
 * Runs the streak screen's three fetches as one suspend function that loadStreak passes to
 * launchWithState. Their results are combined into a single DailyStreakData.
 */
package feature.dailystreak

import ai.melrorex.android.common.network.asyncCombineApis
import app.learningpath.DailyStreakCalendarFetcher
import app.learningpath.MilestoneListFetcher
import app.learningpath.UserActivityStatusFetcher
import ai.melrorex.android.common.network.ApiResponse
import kotlinx.coroutines.coroutineScope

import java.time.YearMonth

/**
 * Only the calendar fetcher receives the month. The milestone and activity fetchers are built the
 * same way whatever month is requested.
 */
internal class FetchStreakSuspend(
   private val viewModel: DailyStreakViewModel,
   private val month:YearMonth?
): suspend () -> ApiResponse<DailyStreakData>{
     /**
      * coroutineScope makes this call wait for all child requests. Cancelling the caller also
      * cancels those requests.
      */
     override suspend fun invoke(): ApiResponse<DailyStreakData> {
          // The calendar, milestone and activity requests run together; the first error is returned.
          return coroutineScope { asyncCombineApis(this,
               DailyStreakCalendarFetcher(viewModel.getDailyStreakUseCase,
                    month),
               MilestoneListFetcher(viewModel.getDailyStreakUseCase),
               UserActivityStatusFetcher(viewModel.getDailyStreakUseCase),
               ::DailyStreakData, null,
          ) }
     }

}
