/*
 * Holds four counters, each nullable, and compares them by value as a data class.
 */
package ai.melrorex.android.domain.task.model

data class ActivityInfo(
    val energy: Int?,
    val gem: Int?,
    val dailyStreak: Int?,
    val xp: Int?
)
