package ai.melrorex.android.domain.learningpath.model

import app.persistent.c_2
import java.time.YearMonth

/**
 * Nothing here checks that the dates in daysState fall within yearMonth.
 */
data class DailyStreakCalendarModel(
    val yearMonth: YearMonth,
    val daysState: c_2<DailyStreakDateModel>,
    val messages: DailyStreakCalendarMessages,
)
