/*
 * Chooses the text style for one calendar day. A highlight found for the day's value wins, then
 * the today style, then the default. A highlight or today model without a text style falls back to
 * the default.
 */
package app.calendar.ui

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import calendar.state.CalendarState
import calendar.state.CalendarStateImpl

@Composable
fun CalendarState.getDayTextStyle(
    value: AyatCalendarKeyValue?,
    defaultTextStyle: TextStyle,
    isToday: Boolean,
    todayStyle: AyatCalendarHighlightModel,
): TextStyle {
    // Recomputed only when value, default style or today flag change; todayStyle is not a key.
    return remember(value, defaultTextStyle, isToday) {
        val highlight = (this as CalendarStateImpl).findHighlightByValue(value)
        when {
            highlight != null -> highlight.textStyle ?: defaultTextStyle
            isToday -> todayStyle.textStyle ?: defaultTextStyle
            else -> defaultTextStyle
        }
    }
}
