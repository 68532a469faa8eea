/*
 * One YearMonth with an ImmutableList of per-day states and the month's message texts.
 */
package ai.melrorex.android.domain.learningpath.model

import kotlinx.collections.immutable.ImmutableList
import java.time.YearMonth

data class DailyStreakCalendarModel(
    val yearMonth: YearMonth,
    val daysState: ImmutableList<DailyStreakDateModel>,
    val messages: DailyStreakCalendarMessages,
)
