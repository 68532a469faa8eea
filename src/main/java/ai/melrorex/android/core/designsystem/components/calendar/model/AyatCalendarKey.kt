/*
 * Open wrapper holding any value; AyatCalendarKeyValue is its one shown subclass.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

open class AyatCalendarKey(
    val value: Any,
)
