/*
 * Overlay for a calendar day: either an image from an Int resource id, or a solid color whose
 * shape defaults to a circle and whose border defaults to None.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

sealed class AyatCalendarDayOverlay {
    data class Image(val imageRes: Int) : AyatCalendarDayOverlay()
    data class Solid(
        val color: Color,
        val shape: Shape = CircleShape,
        val border: AyatCalendarDayBorder = AyatCalendarDayBorder.None
    ) : AyatCalendarDayOverlay()
}
