package feature.dailystreak

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import app.state.UiState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.update

/**
 * Puts one loaded month into the daily streak state. [dateList] holds the marked days of every
 * month loaded so far and gets this month's days; [monthList] holds the days of the month the
 * screen opened on and is filled only by the first load ([month] null). The header, milestones
 * and streak count are taken from each load.
 */
internal class UpdateStreakStateSuspend(
    private val dateList: MutableMap<LocalDate, AyatCalendarKeyValue>,
    private val monthList: MutableMap<LocalDate, AyatCalendarKeyValue>,
    private val month: YearMonth?,
    private val viewModel: DailyStreakViewModel,
) : suspend (DailyStreakData) -> Unit {
    override suspend fun invoke(data: DailyStreakData) {
        val calendar = data.calendar
        val days = calendar.daysState.associate { it.date to AyatCalendarKeyValue(it.state) }
        dateList.putAll(days)
        if (month == null) monthList.putAll(days)
        val messages = calendar.messages
        viewModel.streakState.update { state ->
            val current = state.value ?: return@update state
            UiState.Success(
                current.copy(
                    dayHighlights = dateList.toImmutableMap(),
                    monthHighlighted = monthList.toImmutableMap(),
                    milestones = data.milestones.items,
                    currentMilestoneIndex = data.milestones.currentIndex,
                    headerStreakCount = data.activity.dailyStreak.count,
                    isEnableHeader = data.activity.dailyStreak.hasStreakToday,
                    headerIcon = data.activity.streakInfo.icon,
                    isButtonHeader = messages.isButton,
                    headerMessage = messages.body,
                    headerMessageIcon = messages.icon,
                    headerButtonText = messages.buttonText,
                    initializeMonth = if (month == null) calendar.yearMonth else current.initializeMonth,
                    currentMonth = calendar.yearMonth,
                )
            )
        }
    }
}
