package calendar.state

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableMap

/**
 * What a calendar's day cells read while they draw. The one implementation is [CalendarState2]
 * (also named [DefaultCalendarState] and [CalendarStateImpl]); the helpers below read its maps.
 */
interface CalendarState

typealias DefaultCalendarState = CalendarState2

typealias CalendarStateImpl = CalendarState2

/** The marked days of a calendar: each date with the key of its highlight style. */
typealias CalendarHighlights = ImmutableMap<LocalDate, AyatCalendarKeyValue>

/** The highlight style of each key that [CalendarHighlights] marks days with. */
typealias CalendarHighlightStyles = ImmutableMap<AyatCalendarKeyValue, AyatCalendarHighlightModel>

val CalendarState.markerMap: CalendarHighlights
    get() = (this as CalendarState2).markerMap

fun CalendarState.findHighlightByValue(value: AyatCalendarKeyValue?): AyatCalendarHighlightModel? =
    (this as CalendarState2).findHighlightByValue(value)
