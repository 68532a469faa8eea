/*
 * Pairs a LocalDate with its DailyStreakDateState value.
 */
package ai.melrorex.android.domain.learningpath.model

import java.time.LocalDate

data class DailyStreakDateModel(
    val date: LocalDate,
    val state: DailyStreakDateState,
)
