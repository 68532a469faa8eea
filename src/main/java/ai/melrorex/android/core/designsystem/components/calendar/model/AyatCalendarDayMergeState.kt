/*
 * Lists the merge states a calendar day can take; no behavior is attached to the constants here.
 */
package ai.melrorex.android.core.designsystem.components.calendar.model

enum class AyatCalendarDayMergeState {
    NONE,
    MIDDLE,
    AUTO,
    STARTING,
    ENDING
}
