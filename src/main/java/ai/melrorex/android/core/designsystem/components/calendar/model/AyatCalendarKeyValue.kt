/*
 * Concrete subclass of AyatCalendarKey that passes its value straight to the parent.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

class AyatCalendarKeyValue(
    value: Any,
) : AyatCalendarKey(value)
