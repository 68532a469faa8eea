/*
 * Fetches one month of streak activity and turns it into a calendar model with three parts: the
 * month shown, the days whose status is not the default, and the top message texts. A missing
 * payload, activity list or message field becomes an empty value rather than a failure. Days with
 * unparsable dates are dropped one at a time, so the rest still show.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.learningpath.model.DailyStreakCalendarMessages
import ai.melrorex.android.domain.learningpath.model.DailyStreakCalendarModel
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateModel
import ai.melrorex.android.domain.learningpath.model.DailyStreakDateState
import app.learning.lesson.LearningPathRepository
import jakarta.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalDate
import java.time.YearMonth

class GetDailyStreakCalendarUseCase @Inject constructor(
    private val learningPathRepository: LearningPathRepository
) {
    suspend operator fun invoke(yearMonth: YearMonth?): ApiResponse<DailyStreakCalendarModel> =
        learningPathRepository.getDailyStreakCalendar(yearMonth).mapResponse(

            mapper = { dto ->
                val activities = dto?.activities ?: emptyList()

                // Use the passed yearMonth, else the month of the first activity, else the current month
                val reportedMonth = when {
                    // An explicit month wins, even if the returned activities fall in another
                    // month.
                    yearMonth != null -> yearMonth
                    activities.isNotEmpty() -> {
                        try {
                            // Only the first activity decides the month. A date not in ISO
                            // year-month-day form throws and falls to the catch below.
                            val firstDate = LocalDate.parse(activities.first().date)
                            YearMonth.of(firstDate.year, firstDate.month)
                        } catch (e: Exception) {
                            // Both fallbacks read the device clock, so with no month given the
                            // result depends on when this runs.
                            YearMonth.now()
                        }
                    }

                    else -> YearMonth.now()
                }

                val streakDates = activities
                    .filter { it.status != DailyStreakDateState.DEFAULT.key }
                    .mapNotNull { activityDto ->
                        try {
                            // Days whose status equals the default key are dropped before parsing,
                            // and a day whose date fails to parse is skipped. A status matching no
                            // entry still passes the filter and becomes DEFAULT through
                            // toDateState, so those days stay in the list.
                            DailyStreakDateModel(
                                date = LocalDate.parse(activityDto.date),
                                state = toDateState(activityDto.status)
                            )
                        } catch (e: Exception) {
                            // Skip invalid dates
                            null
                        }
                    }
                val message = DailyStreakCalendarMessages(
                    body = dto?.topMessage?.body.orEmpty(),
                    buttonText = dto?.topMessage?.buttonText.orEmpty(),
                    icon = dto?.topMessage?.icon.orEmpty(),
                    isButton = dto?.topMessage?.isButton ?: false,
                    title = dto?.topMessage?.title.orEmpty(),
                )

                DailyStreakCalendarModel(
                    yearMonth = reportedMonth,
                    daysState = streakDates.toImmutableList(),
                    messages = message
                )
            }
        )

    // Unknown keys fall back to the default state
    private fun toDateState(key: String): DailyStreakDateState =
        try {
            // Matching is exact and case-sensitive, so a key that differs only in letter case also
            // maps to DEFAULT.
            DailyStreakDateState.entries.firstOrNull { it.key == key } ?: DailyStreakDateState.DEFAULT
        } catch (e: IllegalArgumentException) {
            DailyStreakDateState.DEFAULT
        }
}
