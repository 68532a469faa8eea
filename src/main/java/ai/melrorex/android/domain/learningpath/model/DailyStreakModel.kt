/*
 * Bundles the calendar, a milestone and an Int streak count into one value.
 */
package ai.melrorex.android.domain.learningpath.model

data class DailyStreakModel(
    val calendar: DailyStreakCalendarModel,
    val milestone: MilestoneModel,
    val streakCount: Int,
)
