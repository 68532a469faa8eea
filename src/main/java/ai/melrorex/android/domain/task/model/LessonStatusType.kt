/*
 * Enum of lesson statuses keyed by their string form, with lookup falling back to UNKNOWN.
 */
package ai.melrorex.android.domain.task.model

enum class LessonStatusType(val value: String) {
    ACTIVE("active"),
    COMPLETED("completed"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Scans entries in order and never throws or returns null.
         */
        fun fromValue(value: String): LessonStatusType {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
