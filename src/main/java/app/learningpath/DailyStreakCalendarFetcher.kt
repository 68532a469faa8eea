/*
 * Binds an optional month to the streak calendar lookup and exposes it as a no-argument suspend
 * call.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.learningpath.model.DailyStreakCalendarModel
import java.time.YearMonth

class DailyStreakCalendarFetcher(
    val interactor: DailyStreakScreenUseCase,
    val month: YearMonth?
) : suspend () -> ApiResponse<DailyStreakCalendarModel> {
    /**
     * A null month is passed on unchanged to the use case.
     */
    override suspend fun invoke(): ApiResponse<DailyStreakCalendarModel> =
        interactor.getDailyStreakCalendarUseCase(month)
}
