/*
 * Mutable calendar state that holds the month, the mode, the loading flag, positions, the list of
 * days and two highlight maps. It also looks up a highlight by its key's value.
 */
package calendar.state

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.ImmutableMap as d_2
import kotlinx.collections.immutable.persistentListOf
import app.calendar.style.CalendarStyleProvider
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay
import java.time.YearMonth

/**
 * Every field is a public var with a default, so a new state starts as loading, in the current
 * month, with the default highlights from CalendarStyleProvider, and callers change it in place.
 */
open class CalendarState2(
    var isRangeMode: Boolean = false,
    var currentMonth: YearMonth = YearMonth.now(),
    var isLoading: Boolean = true,
    var selectedPosition: Int = 0,
    var scrollPosition: Int = 0,
    var calendarConfig: c_2<AyatCalendarDay?> = persistentListOf(),
    var markerMap: CalendarHighlights = CalendarStyleProvider.defaultHighlightsMap(),
    var highlightMap: d_2<AyatCalendarKeyValue, AyatCalendarHighlightModel> = CalendarStyleProvider.defaultHighlightsMap(),
) : CalendarState {

    /**
     * Finds a highlight model by its associated value
     *
     * @param value The value to search for
     * @return The matching highlight model, or null if not found
     */
    fun findHighlightByValue(value: AyatCalendarKeyValue?): AyatCalendarHighlightModel? {
        // Keys are matched by their inner value rather than by equality, so another key instance
        // with the same value still finds the entry. The first match wins, and a null argument
        // matches only keys whose value is null.
        return highlightMap.keys.find { it.value == value?.value }?.let {
            highlightMap[it]
        }
    }
}
