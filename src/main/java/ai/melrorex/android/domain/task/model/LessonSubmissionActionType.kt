/*
 * Seven action kinds, each carrying the lowercase string that fromValue matches to parse it back.
 */
package ai.melrorex.android.domain.task.model

enum class LessonSubmissionActionType(val value: String) {
    START("start"),
    REFRESH("refresh"),
    ANSWER("answer"),
    QUIT("quit"),
    UPDATE("update"),
    SKIP("skip"),
    UNKNOWN("unknown");

    companion object {
        /**
         * For example, "skip" gives SKIP, while "unknown" or any unlisted string gives UNKNOWN.
         */
        fun fromValue(value: String): LessonSubmissionActionType {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
