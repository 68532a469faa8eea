/*
 * Pairs a day's highlight background with an optional text style; the defaults mean no highlight.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

import androidx.compose.ui.text.TextStyle

data class AyatCalendarHighlightModel(
    val background: AyatCalendarHighlightBackground = AyatCalendarHighlightBackground.None,
    val textStyle: TextStyle? = null,
)
