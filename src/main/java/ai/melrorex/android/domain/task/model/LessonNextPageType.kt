/*
 * Maps page-type strings to enum entries, with UNKNOWN as the fallback.
 */
package ai.melrorex.android.domain.task.model

enum class LessonNextPageType(val value: String) {
    REPORT_PAGE("report_page"),
    MILESTONE_PAGE("milestone_page"),
    STREAK_PAGE("streak_page"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Compares exactly and case-sensitively, so "report_page" gives REPORT_PAGE while
         * "Report_Page" gives UNKNOWN.
         */
        fun fromValue(value: String): LessonNextPageType {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
