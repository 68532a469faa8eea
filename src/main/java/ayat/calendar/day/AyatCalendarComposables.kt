/*
 * Builds one month of day cells and lays them out in a seven-column Compose grid, with an optional
 * weekday row above it. AyatCalendar builds a DefaultCalendarState once per set of remember keys.
 * Its calendarConfig holds leading nulls, one AyatCalendarDay per date, and trailing nulls up to
 * whole weeks. In range mode the grid shows a Jalali month with Saturday-first weeks; otherwise it
 * shows the Gregorian month with Monday-first weeks. DaysContainer sizes the grid from the row
 * count, and DayItem passes each cell to the state's day container.
 */
package ayat.calendar.day

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.ui.daysDefaultTextStyle
import app.calendar.ui.todayDefaultStyle
import app.calendar.ui.weeksDefaultTextStyle
import app.designsystem.AyatTheme
import calendar.state.CalendarState
import calendar.state.DefaultCalendarState
import calendar.state.CalendarHighlights
import kotlinx.collections.immutable.toPersistentList
import app.calendar.style.CalendarStyleProvider
import app.calendar.date.CalendarConverter
import calendar.state.CalendarHighlightStyles
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.ceil

/**
 * Only the remember keys rebuild the day list. Changing highlight, weekStyle, dayStyle, spacing,
 * selectable or onClick just passes new values to the children.
 */
@Composable
fun AyatCalendar(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
    month: YearMonth = YearMonth.now(),
    highlight: AyatCalendarHighlightModel = todayDefaultStyle,
    weekStyle: TextStyle = AyatTheme.typography.weeksDefaultTextStyle,
    dayStyle: TextStyle = AyatTheme.typography.daysDefaultTextStyle,
    markers: CalendarHighlights = CalendarStyleProvider.empty(),
    highlights: CalendarHighlightStyles = CalendarStyleProvider.empty(),
    spacing: Dp = AyatTheme.spacing.value,
    showHeader: Boolean = true,
    selectable: Boolean = true,
    onClick: (AyatCalendarDay) -> Unit = {},
    isRangeMode : Boolean = false
) {
    // The state is rebuilt when month, isRangeMode, markers, highlights or showHeader change.
    val state = remember(month, isRangeMode, markers, highlights, showHeader) {
        DefaultCalendarState().apply {
            currentMonth = month
            this.isRangeMode = isRangeMode
            isLoading = showHeader
            markerMap = markers
            highlightMap = highlights
            val days = mutableListOf<LocalDate?>()
            if (this.isRangeMode) {
                // The Jalali month shown is the one that contains the 1st of the given Gregorian
                // month.
                val jalaliMonth = CalendarConverter.gregorianToJalali(currentMonth.year, currentMonth.monthValue, 1)
                val daysInMonth = when (jalaliMonth.month) {
                    in 1..6 -> 31
                    in 7..11 -> 30
                    // the last month has 30 days only in leap years, where the converter's day 30
                    // still falls in month 12
                    12 -> if (CalendarConverter.jalaliToGregorian(jalaliMonth.year, 12, 30)
                            .let { CalendarConverter.gregorianToJalali(it.year, it.month, it.day).month } == 12) 30 else 29
                    else -> throw IllegalArgumentException("Invalid Jalali month: " + jalaliMonth.month)
                }
                val firstJalaliDay = CalendarConverter.jalaliToGregorian(jalaliMonth.year, jalaliMonth.month, 1)

                // dayOfWeek.value runs from Monday 1 to Sunday 7. The formula maps Saturday 6 to
                // 0, Sunday 7 to 1 and Friday 5 to 6, which is the number of blank cells before
                // Jalali day 1.
                val firstWeekdaySaturday = (firstJalaliDay.let { LocalDate.of(it.year, it.month, it.day) }
                    .dayOfWeek.value % 7 + 1) % 7 // Saturday = 0 in Jalali

                repeat(firstWeekdaySaturday) { days.add(null) }

                // Each Jalali day is converted back to a Gregorian LocalDate, so the stored dates
                // stay Gregorian and only the labels use Jalali numbers.
                for (day in 1..daysInMonth) {
                    val gregorian = CalendarConverter.jalaliToGregorian(jalaliMonth.year, jalaliMonth.month, day)
                    days.add(LocalDate.of(gregorian.year, gregorian.month, gregorian.day))
                }

            } else {
                val firstDayOfMonth = currentMonth.atDay(1)
                val daysInMonth = currentMonth.lengthOfMonth()
                val firstWeekdayOfMonth = firstDayOfMonth.dayOfWeek.value
                // Monday-first offset: Monday 1 gives 0 blanks and Sunday 7 gives 6.
                val paddingDays = (firstWeekdayOfMonth + 6) % 7
                repeat(paddingDays) { days.add(null) }
                for (day in 1..daysInMonth) days.add(currentMonth.atDay(day))
            }

            // Read once per state build, so isToday keeps that date until a remember key changes.
            val today = LocalDate.now()
            calendarConfig = days.map { date ->
                if (date != null) {
                    AyatCalendarDay(
                        date = date,
                        label = if (this.isRangeMode) {
                            val jalali = CalendarConverter.gregorianToJalali(date.year, date.monthValue, date.dayOfMonth)
                            jalali.day.toString()
                        } else date.dayOfMonth.toString(),
                        isToday = date == today
                    )
                } else null
            }.toPersistentList()

            // scrollPosition holds the number of week rows. For example, 5 leading blanks plus 31
            // days give 36 cells, ceil(36 / 7) = 6 rows, and selectedPosition becomes 42.
            scrollPosition = ceil(calendarConfig.size.toDouble() / 7).toInt()
            selectedPosition = scrollPosition * 7

            // fill the last week with empty cells
            if (calendarConfig.size < selectedPosition) {
                // In that example, 6 nulls are appended so the list has exactly 42 entries and the
                // last row is full.
                calendarConfig = calendarConfig.toMutableList().apply {
                    repeat(selectedPosition - calendarConfig.size) { add(null) }
                }.toPersistentList()
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {

        // isLoading carries showHeader, so the weekday row appears only when a header is
        // requested.
        if (state.isLoading) {
            WeekContainer(
                state = state,
                style = weekStyle,
                isRangeMode = isRangeMode
            )
        }

        DaysContainer(
            state = state,
            style = dayStyle,
            values = padding,
            model = highlight,
            selectable = selectable,
            spacing = spacing,
            onClick = onClick
        )
    }
}

@Composable
private fun WeekContainer(
    state: CalendarState,
    style: TextStyle,
    isRangeMode: Boolean,
){
    // The same flag that switches the grid to Jalali dates also picks the Jalali weekday header.
    AyatCalendarWeeksContainer(
        textStyle = style,
        modifier = Modifier.fillMaxSize(),
        isJalali = isRangeMode
    )
}

@Composable
private fun DaysContainer(
    state: CalendarState,
    style: TextStyle,
    values: PaddingValues,
    model: AyatCalendarHighlightModel,
    selectable: Boolean,
    spacing: Dp,
    onClick: (AyatCalendarDay) -> Unit,
    modifier: Modifier = Modifier
) {
    val state = state as DefaultCalendarState
    val cellHeight = remember(spacing) {
        mutableStateOf(36.dp + spacing)
    }

    // spacing is added once more per row on top of cellHeight. With spacing 8.dp and 6 rows, the
    // height is 44 * 6 + 8 * 6 = 312.dp.
    val totalHeight = remember(cellHeight.value, state.scrollPosition) {
        mutableStateOf((cellHeight.value.value * state.scrollPosition + spacing.value * state.scrollPosition).dp)
    }

    val verticalArrangement = Arrangement.spacedBy(spacing)
    val modifiers = modifier
        .fillMaxWidth()
        .height(totalHeight.value)

    // Scrolling is off and the height is fixed from the row count, so every week is laid out at
    // once.
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = modifiers,
        contentPadding = values,
        verticalArrangement = verticalArrangement,
        userScrollEnabled = false
    ) {
        // Null entries also go to DayItem, so blank slots keep their columns.
        items(state.calendarConfig) { day ->
            DayItem(
                state = state,
                day = day,
                style = style,
                selectable = selectable,
                model = model,
                modifier = Modifier.height(cellHeight.value),
                onClick = onClick
            )
        }
    }
}

@Composable
private fun DayItem(
    state: CalendarState,
    day: AyatCalendarDay?,
    style: TextStyle,
    selectable: Boolean,
    model: AyatCalendarHighlightModel,
    modifier: Modifier = Modifier,
    onClick: (AyatCalendarDay) -> Unit = {},
) {
    // The selectable flag is passed as isSelectedDay and the highlight model as todayStyle. The
    // container is an extension on CalendarState, so it is called through state.
    state.AyatCalendarDayContainer(
        day = day,
        isSelectedDay = selectable,
        todayStyle = model,
        textStyle = style,
        onItemClick = onClick,
        modifier = modifier.fillMaxSize(),
    )
}
