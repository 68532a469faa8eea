/*
 * Maps stage strings onto a fixed set of task stages.
 */
package ai.melrorex.android.domain.task.model

enum class TaskStageType(val value: String) {
    MAIN("main"),
    EXTRA("extra"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is case-sensitive, so "Main" yields UNKNOWN.
         */
        fun fromValue(value: String): TaskStageType =
            entries.find { it.value == value } ?: UNKNOWN
    }
}
