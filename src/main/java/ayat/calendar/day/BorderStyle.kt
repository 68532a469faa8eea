/*
 * Describes how a calendar day is outlined: an explicit width and color, no border, or an
 * inherited one.
 */
package ayat.calendar.day

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

sealed class BorderStyle {

    data class Border(
        val width: Dp,
        val color: Color
    ) : BorderStyle()

    object NoBorder : BorderStyle()
    object InheritedBorder : BorderStyle()
}
