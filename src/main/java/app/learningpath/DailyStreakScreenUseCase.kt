/*
 * Holds the three use cases that the calendar, milestone and activity-status fetchers each call.
 */
package app.learningpath

import app.userstate.UserActivityStatusUseCase
import jakarta.inject.Inject

class DailyStreakScreenUseCase @Inject constructor(
    val getDailyStreakCalendarUseCase: GetDailyStreakCalendarUseCase,
    val getMilestoneListUseCase: GetMilestoneListUseCase,
    val getUserActivityStatusUseCase: UserActivityStatusUseCase,
)
