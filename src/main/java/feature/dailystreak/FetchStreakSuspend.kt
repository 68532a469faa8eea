package feature.dailystreak

import ai.melrorex.android.common.network.apiCall
import app.learningpath.DailyStreakCalendarFetcher
import app.learningpath.MilestoneListFetcher
import app.learningpath.UserActivityStatusFetcher
import app.leaderboard.LeaderboardModelMapper

import java.time.YearMonth

/**
 * A null month is passed on to the calendar fetcher as is.
 */
internal class FetchStreakSuspend(
   private val viewModel: DailyStreakViewModel,
   private val month:YearMonth?
): suspend () -> Any?{
     override suspend fun invoke(): Any? {
          // One apiCall runs the calendar, milestone, activity and leaderboard requests together.
          return apiCall(
               DailyStreakCalendarFetcher(viewModel.getDailyStreakUseCase,
                    month),
               MilestoneListFetcher(viewModel.getDailyStreakUseCase),
               UserActivityStatusFetcher(viewModel.getDailyStreakUseCase),
               LeaderboardModelMapper(1),
          )
     }

}
