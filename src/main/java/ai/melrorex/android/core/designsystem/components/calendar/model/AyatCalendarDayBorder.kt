/*
 * A calendar day's border is either a width and color pair, or None for no border.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class AyatCalendarDayBorder {
    data class Border(val width: Dp, val color: Color) : AyatCalendarDayBorder()
    object None : AyatCalendarDayBorder()
}
