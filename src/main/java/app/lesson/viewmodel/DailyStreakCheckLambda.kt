/*
 * Suspend function object that asks the view model's notification use case about the daily streak
 * or milestone type.
 */
package app.lesson.viewmodel

import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType

internal class DailyStreakCheckLambda(
    private val owner: LessonSummaryViewModel,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        owner.checkShowDailyStreakOrMilestoneUseCase(UserProgressNotificationType.DAILY_STREAK_OR_MILESTONE)
}
