/*
 * Supplies the calendar's default look as composable theme helpers: a border modifier chosen by
 * BorderStyle, text styles for day labels, week labels and the header, and a highlight model for
 * today. Each reads the app theme, so all must run in a composable context.
 */
package app.calendar.ui

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightBackground
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel
import androidx.compose.foundation.border
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import ayat.calendar.day.BorderStyle

/**
 * InheritedBorder adds nothing, Border uses its own width and color, and NoBorder still draws a 2
 * dp border in the theme's calendar border color.
 */
@Composable
fun Modifier.calendarBorder(border: BorderStyle, shape: Shape): Modifier {
    return this.then(when (border) {
        BorderStyle.InheritedBorder -> Modifier
        is BorderStyle.Border -> Modifier.border(
            border.width,
            border.color,
            shape,
        )

        BorderStyle.NoBorder -> Modifier.border(
            2.dp,
            AppTheme.extendedColors.calendarBorderColor,
            shape,
        )
    })
}

/**
 * Day and week labels share the outline color and W800 weight and differ only in base size,
 * bodyMedium versus bodyLarge.
 */
@Composable
fun Typography.getDaysDefaultTextStyle(): TextStyle = bodyMedium.copy(
    color = AppTheme.colorScheme.outline,
    fontWeight = FontWeight.W800,
)

@Composable
fun Typography.getWeeksDefaultTextStyle(): TextStyle = bodyLarge.copy(
    color = AppTheme.colorScheme.outline,
    fontWeight = FontWeight.W800,
)

/**
 * Unlike the day and week labels, the header uses onBackground.
 */
@Composable
fun Typography.getHeaderDefaultTextStyle(): TextStyle = bodyLarge.copy(
    color = AppTheme.colorScheme.onBackground,
    fontWeight = FontWeight.W800,
)

/**
 * Today gets a solid primary fill with onPrimary text, so the label stays readable over the fill.
 */
@Composable
fun getTodayDefaultStyle(): AyatCalendarHighlightModel {
    return AyatCalendarHighlightModel(
        background = AyatCalendarHighlightBackground.Solid(AppTheme.colorScheme.primary),
        textStyle = AppTheme.typography.bodyMedium.copy(
            color = AppTheme.colorScheme.onPrimary,
        )
    )
}
