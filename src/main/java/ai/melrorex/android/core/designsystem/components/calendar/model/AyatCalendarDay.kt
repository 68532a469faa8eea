/*
 * One calendar day: its date, its display label, and a today flag that defaults to false.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

import java.time.LocalDate

data class AyatCalendarDay(
    val date: LocalDate,
    val label: String,
    val isToday: Boolean = false
)
