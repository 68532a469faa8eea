package feature.dailystreak

import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.learningpath.model.DailyStreakCalendarModel
import ai.melrorex.android.domain.learningpath.model.MilestoneModel

/** What one daily streak load brings: a month of the calendar, the milestones and the streak. */
internal data class DailyStreakData(
    val calendar: DailyStreakCalendarModel,
    val milestones: MilestoneModel,
    val activity: UserActivityStateModel,
)
