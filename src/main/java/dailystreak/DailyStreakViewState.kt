/*
 * Holds the immutable state of a daily streak screen: day and month calendar highlights, a
 * milestone list with a selected index, header counts, text and flags, and the first and current
 * months shown.
 */
package dailystreak

import java.time.YearMonth
import calendar.state.CalendarHighlights
import dailystreak.MilestoneList
import kotlinx.collections.immutable.persistentListOf
import app.calendar.style.CalendarStyleProvider

/**
 * Every field has a default, so a no-argument call yields an empty state, with both months read
 * from YearMonth.now() at construction; copy() changes single fields.
 */
data class DailyStreakViewState(
    val dayHighlights: CalendarHighlights = CalendarStyleProvider.empty(),
    val monthHighlighted: CalendarHighlights = CalendarStyleProvider.empty(),
    val milestones: MilestoneList = persistentListOf(),
    val currentMilestoneIndex: Int = 0,
    val headerStreakCount: Int = 0,
    val isShowingFenneRel: Boolean = false,
    val isSeenScreenBefore: Boolean = true,
    val isButtonHeader: Boolean = false,
    val isEnableHeader: Boolean = false,
    val headerMessage: String = "",
    val headerMessageIcon: String = "",
    val headerButtonText: String = "",
    val headerIcon: String = "",
    val initializeMonth: YearMonth = YearMonth.now(),
    val currentMonth: YearMonth = YearMonth.now()
)
