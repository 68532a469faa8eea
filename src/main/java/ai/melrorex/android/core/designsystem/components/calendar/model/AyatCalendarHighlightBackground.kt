/*
 * Describes the background a highlighted calendar day can have: none, a solid color, or a color
 * with an overlay. Both colored kinds carry a border and a merge state, defaulting to none and
 * AUTO.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

import androidx.compose.ui.graphics.Color

sealed class AyatCalendarHighlightBackground {
    object None : AyatCalendarHighlightBackground()

    data class Solid(
        val color: Color,
        val border: AyatCalendarDayBorder = AyatCalendarDayBorder.None,
        val mergeState: AyatCalendarDayMergeState = AyatCalendarDayMergeState.AUTO,
    ) : AyatCalendarHighlightBackground()

    /**
     * Differs from Solid only by its required overlay.
     */
    data class Combined(
        val color: Color,
        val border: AyatCalendarDayBorder = AyatCalendarDayBorder.None,
        val overlay: AyatCalendarDayOverlay,
        val mergeState: AyatCalendarDayMergeState = AyatCalendarDayMergeState.AUTO,
    ) : AyatCalendarHighlightBackground()
}
