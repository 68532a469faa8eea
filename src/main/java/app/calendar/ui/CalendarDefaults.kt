package app.calendar.ui

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The calendar's default text styles and today's highlight, under the names the calendars read. */
val Typography.daysDefaultTextStyle: TextStyle
    @Composable get() = getDaysDefaultTextStyle()

val Typography.weeksDefaultTextStyle: TextStyle
    @Composable get() = getWeeksDefaultTextStyle()

val Typography.headerDefaultTextStyle: TextStyle
    @Composable get() = getHeaderDefaultTextStyle()

val todayDefaultStyle: AyatCalendarHighlightModel
    @Composable get() = getTodayDefaultStyle()
