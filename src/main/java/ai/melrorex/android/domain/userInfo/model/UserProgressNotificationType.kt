/*
 * Maps wire strings to notification kinds, each entry holding its own string value.
 */
package ai.melrorex.android.domain.userInfo.model

enum class UserProgressNotificationType(val value: String) {
    XP("xp"),
    GEM("gem"),
    DAILY_STREAK_OR_MILESTONE("daily-streak-or-milestone"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String): UserProgressNotificationType {
            // Matching is exact and case-sensitive, so "XP" or an empty string yields UNKNOWN.
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
